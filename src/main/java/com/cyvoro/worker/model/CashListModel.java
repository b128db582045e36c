/*
 * Holds one row of the worker's cash lists, either an income entry or a withdrawal entry. Gson
 * fills the fields, and several JSON keys are renamed through @SerializedName, such as
 * "totalincome" into amount and "parts" into adivided. cashType selects how getMachine and
 * getPrice read the row, and flag "2" marks an appeal for isAppeal and getStatusStr. getOrderModel
 * copies the display fields into an OrderModel for order screens. getId falls back from id to
 * orderno, and equals also matches rows that share a non-empty id.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;
import java.util.Locale;

public class CashListModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -3775173635062791817L;

    /**
     * 0:提现 1:完成工单 2：提现详情
     */
    public int cashType;
    public String fid;//商家订单id
    public String payno;//提现支付id（移动端专用）
    public String id;
    public String orderno;
    public String owerid;
    public String ruleid;
    public String checkstatus;// -1:不通过 0:未确认 1:通过
    public String other;
    @SerializedName("username")
    public String name;
    public String mobile;
    public String address;
    public String originname;
    @SerializedName("ordername")
    public String ordertype;
    public String factorynumber;
    /**
     * Filled from the JSON key "totalincome". getPrice reads it for every cashType except 1, when
     * totalfee is empty.
     */
    @SerializedName("totalincome")
    public String amount;
    public String totalprice;
    @SerializedName("finishtime")
    public String finishtime;
    @SerializedName("service")
    public String servicedivided;
    @SerializedName("insurance")
    public String ydivided;
    /**
     * Filled from the JSON key "parts". Both setPartsPrice and updatePrice with type 4 overwrite
     * it locally.
     */
    @SerializedName("parts")
    public String adivided;
    public String factory;
    public String buyprice;
    public String trailer;
    public String reward;
    public String punish;
    public String orderprice;
    public String mastername;
    public String machinebrand;
    public String machinetype;
    public String machineversion;
    public String checktime;
    public String details;
    public String sn;
    public String mac;
    /**
     * The picture list arrives under the JSON key "payurl".
     */
    @SerializedName("payurl")
    public List<FinishOrderModel.OrderPic> piclist;
    public int paytype;
    public String paytime;

    public List<FinishOrderModel.MachineId> finishinfo;

    // "2":申诉单
    public String flag;
    public String ordertime;
    public String roadfee2;
    public String service2;
    /**
     * 前置奖励
     */
    public String frontreward;
    public String frontfee;
    public String trailerfee;
    public String totalfee;
    /**
     * 时效费
     */
    public String timelyfee;
    /**
     * 申诉费
     */
    public String appealfee;
    public String arrivefee;
    public String percentfee;
    public String appointfee;
    public String reason;
    public String note;
    public String changefee;
    public String appealno;
    public String appealtime;

    /**
     * 运输单备注
     */
    public String remark;


    public CashListModel() {
    }

    public CashListModel(String id) {
        this.id = id;
    }

    public String getMachine() {
        String content = "";
        // Types 0, 2 and 3 join brand, type and version with no separator and skip empty parts, so
        // brand "A" and type "B" with no version give "AB". Any other type, such as 1, shows
        // details instead, or "" when details is empty.
        if (cashType == 0||cashType == 2 || cashType==3) {
            //兼容新产品
            if (!TextUtils.isEmpty(machinebrand)) content += machinebrand;
            if (!TextUtils.isEmpty(machinetype)) content += machinetype;
            if (!TextUtils.isEmpty(machineversion)) content += machineversion;
        } else {
            if (!TextUtils.isEmpty(details)) {
                content = details;
            }
        }
        return content;
    }

    public boolean isAppeal() {
        return "2".equals(flag);
    }

    @Override
    public String getContent() {
        return orderno;
    }

    /**
     * 显示申请列表 状态兼容
     */
    public String getStatusStr() {
        // Rows that are not appeals return the raw checkstatus unchanged, which may be null.
        // Appeal rows (flag "2") map "1" to approved and "-1" to appeal rejected. Every other
        // value, including null, maps to under review.
        String status = checkstatus;
        if ("2".equals(flag)) {
            if ("1".equals(status)) {
                status = "审核通过";
            } else if ("-1".equals(status)) {
                status = "驳回申诉";
            } else {
                status = "审核中";
            }
        }
        return status;
    }

    /**
     * 用于更改后显示
     */
    public void setPartsPrice(float price1) {
        // Formats with two decimals in the device's default locale. 12.5f becomes "12.50", and a
        // locale that uses a decimal comma would give "12,50".
        adivided = String.format(Locale.getDefault(), "%.2f", price1);
    }

    public String getPayStr() {
        // Codes 0, 2, 3, 4 and 5 each have their own label, and 0 means unpaid. Any other value,
        // including 1 and unknown codes, falls through to the final label.
        if (0 == paytype) {
            return "未支付";
        } else if (2 == paytype) {
            return "现金支付";
        } else if (3 == paytype) {
            return "银联支付";
        } else if (4 == paytype) {
            return "支付宝支付";
        } else if (5 == paytype) {
            return "厂家结算";
        }
        return "微信支付";
    }

    /**
     * 更新各种类别费用
     *
     * @param value 要修改的费用
     * @param type  0:servicedivided 1:factory 2:buyprice 3:trailer 4:adivided
     */
    public void updatePrice(String value, int type) {
        // A type outside 0–4 leaves every field unchanged.
        if (type == 0) {
            servicedivided = value;
        } else if (type == 1) {
            factory = value;
        } else if (type == 2) {
            buyprice = value;
        } else if (type == 3) {
            trailer = value;
        } else if (type == 4) {
            adivided = value;
        }
    }

    /**
     * 是否有确认
     */
    public boolean hasConfirm() {
        // Only "1" (confirmed) counts. A status of "0", "-1" or null gives false.
        return "1".equals(checkstatus);
    }

    public OrderModel getOrderModel() {
        // Only the order number, contact, address, origin, machine, master, order type and factory
        // number fields are copied. Amounts, status and pictures are not carried over.
        OrderModel model = new OrderModel();
        model.setOrderno(orderno);
        //先赋值
        model.setUsername(name);
        model.setMobile(mobile);
        model.setAddress(address);
        model.setOriginname(originname);
        model.setMachinetype(machinetype);
        model.setMachinebrand(machinebrand);
        model.setMachineversion(machineversion);
        model.setMastername(mastername);
        model.setOrdertype(ordertype);
        model.setFactorynumber(factorynumber);
        //临时中转 照顾下把 客户验收二维码 转到这里转
        model.itemName = payno;
        //是否有确认 用于本地工单详情跳转页面
        model.isServer = hasConfirm();
        return model;
    }

    /**
     * 获取价格不同收支单 名称不同
     */
    public String getPrice() {
        // A non-empty totalfee wins regardless of cashType. Otherwise type 1 uses totalprice and
        // other types use amount, and each falls back to "0". For example, cashType 1 with empty
        // totalfee and totalprice returns "0".
        if (!TextUtils.isEmpty(totalfee)) {
            return totalfee;
        }
        String price = "";
        if (1 == cashType) {
            if (!TextUtils.isEmpty(totalprice)) {
                price = totalprice;
            } else {
                price = "0";
            }
        } else {
            if (!TextUtils.isEmpty(amount)) {
                price = amount;
            } else {
                price = "0";
            }
        }
        return "" + price;
    }

    @Override
    public String getId() {
        // Falls back to orderno when id is empty, and to "" when both are empty, so rows that
        // carry only an order number still have an identity.
        String resultID = id;
        if (TextUtils.isEmpty(id)) {
            resultID = orderno;
        }
        return TextUtils.isEmpty(resultID) ? "" : resultID;
    }

    @Override
    public boolean equals(Object obj) {
        // Starts from the parent's equality. Only if that fails does it treat another
        // CashListModel as equal when this row's id is non-empty and equals the other's id. An
        // empty id here never matches by id.
        boolean result = super.equals(obj);
        if (!result && !TextUtils.isEmpty(id) && obj instanceof CashListModel) {
            CashListModel tempModel = (CashListModel) obj;
            result = id.equals(tempModel.id);
        }
        return result;
    }

    @Override
    public String toString() {
        return "CashListModel{" +
                "cashType=" + cashType +
                ", fid='" + fid + '\'' +
                ", payno='" + payno + '\'' +
                ", id='" + id + '\'' +
                ", orderno='" + orderno + '\'' +
                ", owerid='" + owerid + '\'' +
                ", ruleid='" + ruleid + '\'' +
                ", checkstatus='" + checkstatus + '\'' +
                ", other='" + other + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", originname='" + originname + '\'' +
                ", ordertype='" + ordertype + '\'' +
                ", factorynumber='" + factorynumber + '\'' +
                ", amount='" + amount + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", finishtime='" + finishtime + '\'' +
                ", servicedivided='" + servicedivided + '\'' +
                ", factory='" + factory + '\'' +
                ", adivided='" + adivided + '\'' +
                ", ydivided='" + ydivided + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", trailer='" + trailer + '\'' +
                ", reward='" + reward + '\'' +
                ", punish='" + punish + '\'' +
                ", orderprice='" + orderprice + '\'' +
                ", mastername='" + mastername + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", checktime='" + checktime + '\'' +
                ", details='" + details + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", piclist=" + piclist +
                ", paytype=" + paytype +
                ", paytime='" + paytime + '\'' +
                '}';
    }
}
