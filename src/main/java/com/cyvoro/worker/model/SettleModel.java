/*
 * Carries the settlement data for one order: prices, pay details, parts lists, machine list and an
 * evaluation. Gson field names are mapped with SerializedName where the JSON key differs.
 * getMachineListString turns the machine list into the JSON array text sent as the settle list,
 * and EvaluateModel gives scores with a default of 5.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算信息
 */
public class SettleModel extends BaseListAddapter.IdNameItem {


    private static final long serialVersionUID = 6175959826439667067L;
    public String orderno;//订单号
    public String totalprice;//收费总费用，服务费+配件费用

    public String note;//结算申请备注
    public String machineversion;//引擎版本号
    public String partsprice;//配件价格
    public String solution;//详细维修解决方案
    public String partdesc;//购买部件信息
    public String payno;//交易号
    public String paytime;//支付时间
    public String paytype;//支付方式 1:微信 2:现金 3:终端刷卡 4:支付宝
    public String totalpartsprice;//总配款

    /**
     * Filled from the JSON key part_rule.
     */
    @SerializedName("part_rule")
    public List<FinishMachineModel.RuleModel> partsRule;//配件费规则：0 购买 1 收取
    public List<OrderModel.Parts> orderparts;//订单 accept Parts
    public List<OrderModel.Parts> parts;//订单全部 Parts
    public List<FinishMachineModel> machinelist;

    /**
     * Filled from the JSON key orderservice.
     */
    @SerializedName("orderservice")
    public EvaluateModel evaluate;//评价

    public String partsnum;

    /**
     * Copies only orderno and totalprice into a new CashListModel; every other charge field stays
     * at its default.
     */
    @SuppressWarnings("unused")
    public CashListModel getCashModel() {
        CashListModel cashModel = new CashListModel();
        cashModel.orderno = orderno;
        cashModel.totalprice = totalprice;
        return cashModel;
    }

    /**
     * 获取机器和报酬信息
     */
    public static String getMachineListString(List<FinishMachineModel> machineList) {
        // Returned as is when there is nothing to encode, and also when a JSON error stops the
        // build.
        String jsonArrayStr = "[]";
        if (machineList == null || machineList.size() <= 0) {
            return jsonArrayStr;
        }
        JSONObject rootJson = new JSONObject();
        JSONObject machineJson, mastJson;
        try {
            // i counts machines and j counts masters within the current machine; both start at -1
            // so the first increment makes them 0.
            int i = -1, j;
            JSONArray machineJsonArr = new JSONArray();
            for (FinishMachineModel machineModel : machineList) {
                i++;
                machineJson = new JSONObject();
                machineJson.put("id", (Object) machineModel.getId());
                //设置报酬信息
                ///list Struct {
                // 	"mid":"",//人员id
                // 	"sharefee":1,//服务费
                // 	"sharepart":1,//配件费
                // 	"reward":1,//奖励
                // 	"punish":1,//惩罚
                // 	"other":1,//其他

                //报酬秩序
                JSONArray masterJsonArr = new JSONArray();
                j = -1;
                // Each master gets mid and sharefee. Example with two machines of two masters
                // each: the first master of the first machine also gets sharepart, reward, punish
                // and other; the other three masters carry only mid, sharefee and any configtype.
                for (FinishMachineModel.MasterModel mastModel : machineModel.masterlist) {
                    j++;
                    mastJson = new JSONObject();
                    mastJson.put("mid", (Object) mastModel.mid);
                    mastJson.put("sharefee", (Object) mastModel.getService());
                    // Only the very first master of the whole list, with i and j both 0, carries
                    // the part share taken from that machine's payprice, and the reward, punish
                    // and other amounts.
                    if (i == 0 && j == 0) {//只有第一个元素需要填写
                        //配款由分成模式决定
                        mastJson.put("sharepart", (Object) machineModel.payprice);
                        mastJson.put("reward", (Object) mastModel.reward);
                        mastJson.put("punish", (Object) mastModel.punish);
                        mastJson.put("other", (Object) mastModel.other);
                    }
                    // configtype is added only when the master has a rule with a non-empty id.
                    if (mastModel.getRule() != null && !TextUtils.isEmpty(mastModel.getRule().getId()))
                        mastJson.put("configtype", (Object) mastModel.getRule().getId());//服务规则
                    masterJsonArr.put(mastJson);
                    // The same array is put again on each pass, so the machine ends with its full
                    // master list; a machine with an empty master list gets no masterlist key at
                    // all.
                    machineJson.put("masterlist", masterJsonArr);
                }
                machineJsonArr.put(machineJson);
            }
            // The array is stored under a root key and read back as text, so the result is the
            // bare array.
            rootJson.put("settlelist", machineJsonArr);
            jsonArrayStr = rootJson.get("settlelist").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArrayStr;
    }

    /**
     * orderparts is not included in this text.
     */
    @Override
    public String toString() {
        return "SettleModel{" +
                "orderno='" + orderno + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", solution='" + solution + '\'' +
                ", partsprice='" + partsprice + '\'' +
                ", partdesc='" + partdesc + '\'' +
                ", totalpartsprice='" + totalpartsprice + '\'' +
                ", partsnum='" + partsnum + '\'' +
                ", payno='" + payno + '\'' +
                ", paytime='" + paytime + '\'' +
                ", paytype='" + paytype + '\'' +
                ", note='" + note + '\'' +
                ", parts=" + parts +
                ", machinelist=" + machinelist +
                ", partsRule=" + partsRule +
                ", evaluate=" + evaluate +
                '}';
    }

    /**
     * Holds the factory and customer scores with their comments, six yes-or-no answers about the
     * service as 0 or 1 strings, and the order number.
     */
    public static class EvaluateModel extends BaseListAddapter.IdNameItem {

        private static final long serialVersionUID = -8850373715726179459L;
        public String factoryscore;//厂家评分
        public String factorycomment;//厂家评论
        public String servicescore;//客户评分
        public String servicecomment;//客户评论
        public String iscredentials;//工单证件齐全 0 无 1是
        public String isworkers;//工人是否有较好的沟通能力 0 无 1是
        public String isclear;//工单故障原因是否解释清楚 0 无 1是
        public String isexplain;//工单收费依据是否合理和明示 0 无 1是
        public String isstandard;//维修是否更换了更规范的零件，否则有以次充好之嫌 0 无 1是
        public String issubscribe;//工单维修时是否要提前预约	0 无 1是
        public String orderno;//订单号

        /**
         * Uses the value from ExtensionsKt.getFloat when it is above 0.00001, otherwise 5.
         * Example: a result of 3.5 gives 3.5, while 0 or any negative result gives 5.
         */
        public float getFactoryScore() {
            float f = ExtensionsKt.getFloat(factoryscore);
            if (f > 0.00001) {
                return f;
            } else {
                return 5f;
            }
        }

        /**
         * Same rule as the factory score: a result that is not above 0.00001, such as 0, gives 5.
         */
        public float getServiceScore() {
            float f = ExtensionsKt.getFloat(servicescore);
            if (f > 0.00001) {
                return f;
            } else {
                return 5f;
            }
        }

        @Override
        public String toString() {
            return "EvaluateModel{" +
                    "factoryscore='" + factoryscore + '\'' +
                    ", factorycomment='" + factorycomment + '\'' +
                    ", servicescore='" + servicescore + '\'' +
                    ", servicecomment='" + servicecomment + '\'' +
                    ", iscredentials='" + iscredentials + '\'' +
                    ", isworkers='" + isworkers + '\'' +
                    ", isclear='" + isclear + '\'' +
                    ", isexplain='" + isexplain + '\'' +
                    ", isstandard='" + isstandard + '\'' +
                    ", issubscribe='" + issubscribe + '\'' +
                    ", orderno='" + orderno + '\'' +
                    '}';
        }
    }
}
