/*
 * Holds one invoice record of a bill: finance id, order name, invoice code, amount and number,
 * picture link, courier and tracking number, date and note. As a list item it shows a one-line
 * summary from getContent. The date field is read from the JSON key add_time.
 */
package com.cyvoro.worker.model;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * 发票信息
 */
public class SkyBillItemModel extends BaseListAddapter.IdNameItem {

    public String id;
    public String billid;//	财务id
    public String ordername;//	订单名称
    public String invoicepoint;//	发票代码
    public String invoiceprice;//	发票金额
    public String invoicenumber;//	发票编号
    public String picurl;//	发票图片地址
    public String express;//	快递名称
    public String expressnumber;//	快递编号
    @SerializedName("add_time")
    public String starttime;//	发票日期
    public String note;//	备注

    /**
     * The id argument goes into billid and the content into starttime; the id field itself stays
     * null.
     */
    public SkyBillItemModel(String id, String content) {
        this.billid = id;
        this.starttime = content;
    }

    /**
     * Joins date, order name, amount with the 元 suffix and courier, in that order. Example: date
     * "D", name "A", amount "12", courier "E" give "D A 12元  E". A null field appears as the text
     * "null".
     */
    @Override
    public String getContent() {
        StringBuilder str = new StringBuilder();
        str.append(starttime).append(" ").append(ordername); //content 显示时间+订单名称
        str.append(" ").append(invoiceprice).append("元").append("  ").append(express); //金额+快递
        return str.toString();
    }

    @Override
    public String toString() {
        return "SkyBillItemModel{" +
                "id='" + id + '\'' +
                ", billid='" + billid + '\'' +
                ", ordername='" + ordername + '\'' +
                ", invoicepoint='" + invoicepoint + '\'' +
                ", invoiceprice='" + invoiceprice + '\'' +
                ", invoicenumber='" + invoicenumber + '\'' +
                ", picurl='" + picurl + '\'' +
                ", express='" + express + '\'' +
                ", expressnumber='" + expressnumber + '\'' +
                ", starttime='" + starttime + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
