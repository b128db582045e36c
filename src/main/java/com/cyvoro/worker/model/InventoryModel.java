/*
 * Holds one inventory part record, good or defective, and shows it in lists with the part name as
 * its text. getOrderModel repackages the record into an OrderModel whose address, brand,
 * repair-time and order-time slots carry label-prefixed strings, so the same order-style row can
 * show an inventory entry. getOrderState maps factorystatus to a status label. No method changes
 * the record's own fields.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

/**
 * 不良件，良品件
 *
 */
public class InventoryModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 8100590478373070348L;
    /**
     * id and aid start as "0" rather than null, so an item built with the no-arg constructor and
     * never filled still reports a non-null id.
     */
    public String id = "0";
    public String aid = "0";
    public String partname;          //配件
    public String partbrand;         //品牌
    public String newnums;           //库存量
    public String latesttime;        //更新时间
    public String amount;            //金额
    public String inferiornums;      //不良件数
    public String price;
    public String partanumber;
    public String producttype;
    public String brand;
    public String machinetype;
    public String classname;
    public String typename;
    public String opertype;
    public String opername;
    public String username;
    public String office;
    public String opertime;

    public String orderno;
    public String trackcompany;
    public String factorynumber;
    public String trackno;
    /**
     * Read only by getOrderState; as an int it defaults to 0, which counts as in progress there.
     */
    public int factorystatus;
    /**
     * Chooses which time label getOrderModel uses; defaults to 0.
     */
    public int status;
    public String sn;
    public String note;
    public String occupynums;
    public String a_number;
    public String is_recovery;

    public List<FinishOrderModel.OrderPic> piclist;

    public InventoryModel() {
    }

    /**
     * Each text field is checked with TextUtils.isEmpty and replaced by "", so a missing value
     * shows as the bare label rather than the word null; e.g. orderno null gives an address of
     * just the order-number label. The OrderModel status is always the fixed 10000000, never this
     * record's status.
     */
    public OrderModel getOrderModel() {
        OrderModel model = new OrderModel();
        model.setOrderno(orderno);
        model.setStatus(10000000);
        model.setUsername(username);
        model.setAddress("工单号: " + (TextUtils.isEmpty(orderno) ? "" : orderno));
        model.setMachinebrand(String.format("物料名称: %s", TextUtils.isEmpty(partname) ? "" : partname));
        // Status 1 or 9 picks the issued-time label; any other status, including the default 0,
        // picks the applied-time label. opertime fills the placeholder in both cases.
        model.setRepairtime(String.format(status == 1 || status == 9 ? "下发时间: %s" : "申请时间: %s", TextUtils.isEmpty(opertime) ?
                "" : opertime));
        // The note text is placed in the OrderModel's order-time slot with its own label.
        model.setOrdertime(String.format("备注: %s", TextUtils.isEmpty(note) ? "" : note));
        return model;
    }

    public String getOrderState() {
        // Values 0, 1 and 2 all give the in-progress label; any other value, e.g. 3 or -1, gives
        // an empty string.
        if (factorystatus == 0 || factorystatus == 1 || factorystatus == 2) {
            return "处理中";
        } else {
            return "";
        }
    }

    @Override
    public String getContent() {
        return partname;
    }

    @Override
    public String toString() {
        return "InventoryModel{" +
                "id='" + id + '\'' +
                ", aid='" + aid + '\'' +
                ", partname='" + partname + '\'' +
                ", partbrand='" + partbrand + '\'' +
                ", newnums='" + newnums + '\'' +
                ", amount='" + amount + '\'' +
                ", inferiornums='" + inferiornums + '\'' +
                ", price='" + price + '\'' +
                ", partanumber='" + partanumber + '\'' +
                ", producttype='" + producttype + '\'' +
                ", brand='" + brand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", classname='" + classname + '\'' +
                ", typename='" + typename + '\'' +
                ", opertype='" + opertype + '\'' +
                ", opername='" + opername + '\'' +
                ", username='" + username + '\'' +
                ", office='" + office + '\'' +
                ", opertime='" + opertime + '\'' +
                ", latesttime='" + latesttime + '\'' +
                ", orderno='" + orderno + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", factorynumber='" + factorynumber + '\'' +
                ", trackno='" + trackno + '\'' +
                ", status='" + status + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
