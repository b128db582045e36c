/*
 * Bundles payment details for settling an order: pay type, pay time, order number, a fee summary,
 * a list of charge items and order pictures. The price getters read from financeModel and fall
 * back to "0.00" when it is absent. The static helper turns a charge list into the JSON array text
 * sent as the finance list.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款信息，结算订单支付信息
 */
public class PayCashModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 86598819175008174L;
    public String paytype;
    public String paytime;//	完工时间
    public String orderno;//	订单号

    public FinanceItemModel financeModel;//结算费用信息
    public List<CashListModel> financelist;//收费单数组参数	收费单数组信息
    /**
     * Starts as an empty list, so toString and callers do not meet null unless it is replaced.
     */
    public List<FinishOrderModel.OrderPic> orderPics = new ArrayList<>();

    /**
     * A missing time, or a zeroed one such as "0000-00-00 00:00:00", is replaced by the current
     * date string from DateUtil.
     */
    public String getPaytime() {
        if (TextUtils.isEmpty(paytime) || paytime.startsWith("0000")) return DateUtil.getCurDateStr();
        else return paytime;
    }

    /**
     * Returns the fee summary's other amount, so with no summary the result is "0.00".
     */
    public String getBuyPrice() {
        if (financeModel == null) return "0.00";
        return financeModel.getOther();
    }

    public String getOutPrice() {
        if (financeModel == null) return "0.00";
        return financeModel.getPayout();
    }

    public String getParts() {
        if (financeModel == null) return "0.00";
        return financeModel.getParts();

    }

    /**
     * For a null or empty list returns "[]". Each item becomes an object with service taken from
     * servicedivided and factory; fid is added only when not empty. Example: one item with empty
     * fid, servicedivided "10" and factory "5" gives [{"service":"10","factory":"5"}]. The array
     * is put under a root key and read back as text, and on a JSON error the result stays "[]".
     */
    public static String getFinanceListString(List<CashListModel> cashModelArrayList) {
        String jsonArrayStr = "[]";
        if(cashModelArrayList == null||cashModelArrayList.size() <= 0) {
            return jsonArrayStr;
        }
        JSONObject rootJson = new JSONObject();
        JSONObject subJson = null;
        try {
            JSONArray subJsonArr = new JSONArray();
            for (CashListModel cashModel : cashModelArrayList) {
                subJson = new JSONObject();
                if (!TextUtils.isEmpty(cashModel.fid)) {
                    subJson.put("fid", (Object) cashModel.fid);
                }
                subJson.put("service", (Object) cashModel.servicedivided);
                subJson.put("factory", (Object) cashModel.factory);
                subJsonArr.put(subJson);
            }
            rootJson.put("financelist", subJsonArr);
            jsonArrayStr = rootJson.get("financelist").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArrayStr;
    }

    @Override
    public String toString() {
        return "PayCashModel{" +
                "paytype='" + paytype + '\'' +
                ", paytime='" + paytime + '\'' +
                ", orderno='" + orderno + '\'' +
                ", financeModel=" + financeModel +
                ", financelist=" + financelist +
                ", orderPics=" + orderPics +
                '}';
    }
}
