/*
 * Models a finished machine service record: FinishModel plus an isonline flag and a list of
 * assisting engineers, each carrying fee amounts. A MasterModel keeps four amount strings
 * (service, reward, punish, other), filled either by hand through setTotal or from a chosen
 * RuleModel through selectRule, and getTotalPrice adds them with punish subtracted. A RuleModel
 * picks its base cost by the score in servicescore, which updateScore pushes into every rule of a
 * master. So the score should be set before a rule is selected, and the amounts read after.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;
import java.util.Locale;

public class FinishMachineModel extends FinishModel {
    private static final long serialVersionUID = -714500170076057939L;


    /**
     * Shared log tag, also used by MasterModel's logging.
     */
    public static final String TAG = LogUtils.makeLogTag(FinishMachineModel.class);
    /**
     * 是否联系到客户
     */
    public String isonline;
    /**
     * 协助工程师列表
     */
    public List<MasterModel> masterlist;

    /**
     * Only the exact string "1" shows 是; null, empty or any other value shows 否.
     */
    public String getIsonline() {
        return "1".equals(isonline) ? "是" : "否";
    }

    @Override
    public String toString() {
        // Labelled MachineModel and mostly lists inherited fields. masterlist prints through
        // MasterModel.toString, which also prints every rule, so the output grows with the number
        // of engineers and rules.
        return "MachineModel{" +
                "_id=" + _id +
                ", mid='" + mid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", piclist=" + piclist +
                ", mac='" + mac + '\'' +
                ", machineversion=" + machineversion +
                ", buydate='" + buydate + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", addresstype='" + addresstype + '\'' +
                ", buyname=" + buyname +
                ", ticketno='" + ticketno + '\'' +
                ", powernum='" + powernum + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", innermadedate='" + innermadedate + '\'' +
                ", outtermadedate='" + outtermadedate + '\'' +
                ", innerprodcode='" + innerprodcode + '\'' +
                ", innerprodmodel='" + innerprodmodel + '\'' +
                ", outterprodcode='" + outterprodcode + '\'' +
                ", outterprodmodel='" + outterprodmodel + '\'' +
                ", productcode='" + productcode + '\'' +
                ", installorgid='" + installorgid + '\'' +
                ", installorgcode='" + installorgcode + '\'' +
                ", installorgname='" + installorgname + '\'' +
                ", installdate='" + installdate + '\'' +
                ", buyaddress='" + buyaddress + '\'' +
                ", buycode='" + buycode + '\'' +
                ", buyid='" + buyid + '\'' +
                ", recordurl='" + recordurl + '\'' +
                ", isactive=" + isactive +
                ", guarantee='" + guarantee + '\'' +
                ", servMethod='" + servMethod + '\'' +
                ", trafType='" + trafType + '\'' +
                ", tracktype=" + tracktype +
                ", repairinfo=" + repairinfo +
                ", partsinfo=" + partsinfo +
                ", servdesc='" + servdesc + '\'' +
                ", kilometer2='" + kilometer2 + '\'' +
                ", state=" + state +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", result='" + result + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", treatment='" + treatment + '\'' +
                ", isbatch=" + isbatch +
                ", iscompensate=" + iscompensate +
                ", flawlevel='" + flawlevel + '\'' +
                ", buypricezoom=" + buypricezoom +
                ", compensatefee='" + compensatefee + '\'' +
                ", waterquality='" + waterquality + '\'' +
                ", watergage='" + watergage + '\'' +
                ", chip='" + chip + '\'' +
                ", isself=" + isself +
                ", warrantyfee='" + warrantyfee + '\'' +
                ", innerfee='" + innerfee + '\'' +
                ", partsfee='" + partsfee + '\'' +
                ", payprice='" + payprice + '\'' +
                ", insureno='" + insureno + '\'' +
                ", serviceno='" + serviceno + '\'' +
                ", componentid='" + componentid + '\'' +
                ", masterlist='" + masterlist + '\'' +
                ", isonline='" + isonline + '\'' +
                ", parts=" + parts +
                '}';
    }

    public static class MasterModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = -8147242122323206483L;
        /**
         * 协助配收费规则
         */
        public List<RuleModel> rulelist;

        /**
         * 协助工程师名字
         */
        public String mastername;

        /**
         * 协助工程师mid
         */
        public String mid;

        /**
         * 配件收费
         */
        @Expose
        public String partsprice;

        /**
         * 小计金额
         */
        public String payprice;

        /**
         * Set by selectRule, setRule or, lazily, by getRuleContent; null means no rule has been
         * matched.
         */
        @Expose
        private RuleModel rule = null;

        @Expose
        public String service;

        @Expose
        public String reward;

        @Expose
        public String punish;

        @Expose
        public String other;

        public MasterModel() {
        }

        /**
         * Each amount is kept as a two-decimal string with a dot as the decimal separator.
         */
        public MasterModel(float service, float reward, float punish, float other) {
            // For example, 12.5f becomes "12.50" and 3.456f becomes "3.46".
            this.service = String.format(Locale.US, "%.2f", service);
            this.reward = String.format(Locale.US, "%.2f", reward);
            this.punish = String.format(Locale.US, "%.2f", punish);
            this.other = String.format(Locale.US, "%.2f", other);
        }

        /**
         * Copies the rule list, name, pay price and chosen rule, but not mid, partsprice or the
         * four amounts. The list reference is shared, so updateScore on the copy also changes the
         * original's RuleModel objects.
         */
        public MasterModel createNew() {
            MasterModel model = new MasterModel();
            model.rulelist = this.rulelist;
            model.mastername = this.mastername;
            model.payprice = this.payprice;
            model.rule = this.rule;
            return model;
        }

        /**
         * 获取当前协助工程师累计总费用
         *
         * @return
         */
        public float getTotalPrice() {
            // Computes service + reward - punish + other. If getFloat reads "100.00", "20.00",
            // "5.00" and "3.00" as their numbers, the result is 100 + 20 - 5 + 3 = 118.
            float result = 0;
            result += ExtensionsKt.getFloat(service);
            result += ExtensionsKt.getFloat(reward);
            result -= ExtensionsKt.getFloat(punish);
            result += ExtensionsKt.getFloat(other);
            // Logs the whole model, rule list included, on every call.
            LogUtils.LOGD(FinishMachineModel.TAG, "getTotalPrice model =" + this.toString() + ",result=" + result);
            return result;
        }

        /**
         * selectType 1 writes reward, 2 punish and 3 other. Any other value, 0 or negative
         * included, writes service. The string is stored as given, without formatting to two
         * decimals.
         */
        public void setTotal(String s, int selectType) {
            LogUtils.LOGD(FinishMachineModel.TAG, "setTotal content=" + s + ",type=" + selectType);
            if (selectType == 1) {
                this.reward = s;
            } else if (selectType == 2) {
                this.punish = s;
            } else if (selectType == 3) {
                this.other = s;
            } else {
                this.service = s;
            }
        }

        /**
         * Uses the same type-to-field mapping as setTotal, with service as the default, so a value
         * written by setTotal reads back from the same slot.
         */
        public float getTotal(int selectType) {
            return selectType == 1 ? ExtensionsKt.getFloat(reward) : selectType == 2 ? ExtensionsKt.getFloat(punish) : selectType == 3 ? ExtensionsKt.getFloat(other) : ExtensionsKt.getFloat(service);
        }

        /**
         * The score decides which base cost each rule uses. Amounts already set are not
         * recomputed, so selectRule must run after this for the service fee to follow the new
         * score.
         */
        public void updateScore(String servicescore) {
            // A null or empty rule list leaves everything unchanged.
            if (rulelist != null && rulelist.size() > 0) {
                for (FinishMachineModel.RuleModel rule : rulelist) {
                    rule.servicescore = servicescore;
                }
            }
        }

        public void selectRule(int position) {
            // A null or empty list, or an index outside 0..size-1, clears the rule but keeps the
            // current amounts.
            if (rulelist != null && rulelist.size() > 0 && position >= 0 && position < rulelist.size()) {
                rule = rulelist.get(position);
                // A null element in the list also leaves rule null, with the amounts untouched.
                if (rule != null) {
                    // Overwrites all four amounts, including any entered through setTotal. The
                    // service fee uses this engineer's payprice: a percentage rule with base 10
                    // and payprice "250" gives "25.00".
                    service = rule.getService(ExtensionsKt.getFloat(payprice));
                    reward = rule.getReward();
                    punish = rule.getPunish();
                    other = rule.getOther();
                }

            } else {
                rule = null;
            }
        }

        public void setRule(RuleModel rule) {
            this.rule = rule;
        }

        public List<RuleModel> getRuleList() {
            return rulelist;
        }

        public RuleModel getRule() {
            return rule;
        }

        /**
         * When no rule is chosen yet, this selects the first one. That side effect also overwrites
         * the four amounts.
         */
        public String getRuleContent() {
            if (rule == null) {
                selectRule(0);
            }
            return rule == null ? "未匹配到规则" : rule.getContent();
        }

        /**
         * 奖惩费用
         *
         * @return
         */
        public String getReward() {
            // These getters read from the rule, not from the amount fields, so values edited
            // through setTotal do not show here. With no rule they return "0.00".
            return rule == null ? "0.00" : rule.getReward();
        }

        public String getPunish() {
            return rule == null ? "0.00" : rule.getPunish();
        }

        public String getOther() {
            return rule == null ? "0.00" : rule.getOther();
        }

        /**
         * Computes the fee for the given price without storing it in service.
         */
        public String getService(float payprice) {
            return rule == null ? "0.00" : rule.getService(payprice);
        }

        /**
         * Returns the stored amount, or "" when it is null or empty.
         */
        public String getService() {
            return TextUtils.isEmpty(service) ? "" : service;
        }

        @Override
        public String getContent() {
            // The label is the name followed by a colon, or just ":" when there is no name.
            return (TextUtils.isEmpty(mastername) ? "" : mastername) + ":";
        }

        @Override
        public String toString() {
            return "MasterModel{" +
                    "rulelist=" + rulelist +
                    ", mastername='" + mastername + '\'' +
                    ", mid='" + mid + '\'' +
                    ", payprice='" + payprice + '\'' +
                    ", rule=" + rule +
                    ", service='" + service + '\'' +
                    ", reward='" + reward + '\'' +
                    ", punish='" + punish + '\'' +
                    ", other='" + other + '\'' +
                    ", partsprice='" + partsprice + '\'' +
                    '}';
        }
    }

    /**
     * 技术支持费用规则
     */
    public static class RuleModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 55640821344087728L;

        /**
         * id
         */
        public String id;

        /**
         * 维修小类
         */
        public String spec;

        /**
         * 服务工单
         */
        public String servicetype;

        /**
         * 付款方  配1 收0
         */
        public String paytype;

        /**
         * 规则模式       （1-按照满意度  2-按照百分比）
         */
        public String ruletype;

        /**
         * （满意，一般满意）基础费
         */
        public String basiccost;

        /**
         * （一般）基础费
         */
        public String basiccost2;

        /**
         * （不满意）基础费
         */
        public String basiccost3;

        /**
         * （投诉）基础费
         */
        public String basiccost4;

        /**
         * （根据当前订单满意度显示对应的基础费，新建订单默认满意）基础费
         */
        public String basiccost5;

        /**
         * 评价系数
         */
        public String evalcost;

        /**
         * 机器品牌
         */
        public String brand;

        /**
         * 机器参数
         */
        public String machineversion;

        /**
         * 机型
         */
        public String machinetype;

        /**
         * 机源
         */
        public String originname;

        /**
         * 工用车/乘车
         */
        public String result;
        public String resultcode;
        /**
         * 所属公司id
         */
        public String commid;
        public String commtype;

        /**
         * 奖金费用
         *
         * @return
         */
        public String getReward() {
            // The reward comes from evalcost, with "0.00" when it is null or empty.
            return TextUtils.isEmpty(evalcost) ? "0.00" : evalcost;
        }

        /**
         * 罚款费用
         *
         * @return
         */
        public String getPunish() {
            // The punish amount comes from punishcost, with "0.00" when it is null or empty.
            return TextUtils.isEmpty(punishcost) ? "0.00" : punishcost;
        }

        /**
         * 其他费用
         *
         * @return
         */
        public String getOther() {
            // The other amount has the same "0.00" fallback.
            return TextUtils.isEmpty(other) ? "0.00" : other;
        }

        /**
         * 其他费用
         */
        public String other;

        /**
         * 罚款费用
         */
        public String punishcost;

        /**
         * 计算完成后的技术支持费
         *
         * @return
         */
        public String getService(float payprice) {
            // Starts from the base cost that matches the satisfaction score.
            float result;
            result = getBasicCost();
            // Rule type "2" treats the base as a percent of payprice: base 10 with payprice 250
            // gives 10 × 2.5 = 25, so "25.00". Any other type keeps the base as a fixed amount, so
            // base 80 gives "80.00".
            result *= "2".equals(ruletype) ? payprice / 100 : 1;
            // The result always uses a dot as the decimal separator, whatever the device settings.
            return String.format(Locale.US, "%.2f", result);
        }

        /**
         * 根据用户满意度显示基础费
         *
         * @return
         */
        public float getBasicCost() {
            // basiccost5 is the fallback when servicescore is null or not one of "1" to "4".
            // Scores 1, 2, 3 and 4 pick basiccost, basiccost2, basiccost3 and basiccost4.
            String value = basiccost5;
            if ("1".equals(servicescore)) {
                value = basiccost;
            } else if ("2".equals(servicescore)) {
                value = basiccost2;
            } else if ("3".equals(servicescore)) {
                value = basiccost3;
            } else if ("4".equals(servicescore)) {
                value = basiccost4;
            }
            return ExtensionsKt.getFloat(value);
        }

        @Override
        public String getContent() {
            // Without an id, the fallback text is shown whatever the rule type.
            if (TextUtils.isEmpty(id)) {
                return "未匹配到对应规则";
            }
            String result = "未匹配到对应规则";
            // Type 1 joins service type, brand, machine type and basiccost with no separators and
            // appends 元. It gives "0元" when all four are empty. It always shows basiccost, not the
            // score-chosen cost.
            if ("1".equals(ruletype)) {

                result = TextUtils.isEmpty(servicetype) ? "" : servicetype;
                result += TextUtils.isEmpty(brand) ? "" : brand;
                result += TextUtils.isEmpty(machinetype) ? "" : machinetype;
                result += !TextUtils.isEmpty(basiccost) ? basiccost : "";
                result = TextUtils.isEmpty(result) ? "0" : result;
                result += "元";
            } else if ("2".equals(ruletype)) {
                // Type 2 shows the score-chosen base as a percentage, e.g. base 10 gives
                // "分成比例10.00%". This follows the device locale, unlike getService. Any other type
                // with an id keeps the fallback text.
                result = String.format(Locale.getDefault(), "分成比例%.2f%%", getBasicCost());
            }
            return result;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object obj) {

            // The parent's equality is checked first. Failing that, two rules are equal only when
            // this rule's id is non-empty and matches the other's.
            boolean result = super.equals(obj);
            if (result) {
                return true;
            }
            if (obj == null || !(obj instanceof RuleModel)) {
                return false;
            }

            if (!TextUtils.isEmpty(getId()) && getId().equals(((RuleModel) obj).getId())) {
                result = true;
            }

            return result;
        }

        /**
         * 满意度 1- 满意   2- 一般满意  3- 不满意  4- 投诉
         */
        public String servicescore;

        @Override
        public String toString() {
            return "RuleModel{" +
                    "id='" + id + '\'' +
                    ", spec='" + spec + '\'' +
                    ", servicetype='" + servicetype + '\'' +
                    ", paytype='" + paytype + '\'' +
                    ", ruletype='" + ruletype + '\'' +
                    ", basiccost='" + basiccost + '\'' +
                    ", basiccost2='" + basiccost2 + '\'' +
                    ", basiccost3='" + basiccost3 + '\'' +
                    ", basiccost4='" + basiccost4 + '\'' +
                    ", basiccost5='" + basiccost5 + '\'' +
                    ", evalcost='" + evalcost + '\'' +
                    ", brand='" + brand + '\'' +
                    ", machineversion='" + machineversion + '\'' +
                    ", machinetype='" + machinetype + '\'' +
                    ", originname='" + originname + '\'' +
                    ", result='" + result + '\'' +
                    ", resultcode='" + resultcode + '\'' +
                    ", commid='" + commid + '\'' +
                    ", commtype='" + commtype + '\'' +
                    '}';
        }
    }
}
