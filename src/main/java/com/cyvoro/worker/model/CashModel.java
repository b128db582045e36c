/*
 * Holds the withdrawal summary: a total amount string and the list of WithDrawModel rows it shows.
 * Rows are appended through addAll, which first stamps each row's isSky flag. That flag then
 * decides which time, status label and price each row shows, so rows from two kinds of list can
 * sit in one detail list. clear empties the current list in place.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CashModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -6196200617601533105L;
    //总的金额
    private String amount;
    /**
     * Starts as an empty list so clear and addAll work before any setDetail. setDetail swaps in
     * the caller's list, which those methods then change directly.
     */
    private List<WithDrawModel> detail = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<WithDrawModel> getDetail() {
        return detail;
    }

    public void setDetail(List<WithDrawModel> detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "CashModel{" +
                "amount='" + amount + '\'' +
                ", detail=" + detail +
                '}';
    }

    public void clear() {
        detail.clear();
    }

    public void addAll(List<WithDrawModel> items) {
        // Rows added through this overload get isSky false.
        addAll(items, false);
    }

    public void addAll(List<WithDrawModel> items, boolean sky) {
        // The flag is written onto the caller's row objects before they are added. A null items
        // list throws NullPointerException at this loop.
        for (WithDrawModel item : items) {
            item.isSky = sky;
        }
        detail.addAll(items);
    }

    public static class WithDrawModel extends BaseListAddapter.IdNameItem {
        private static final long serialVersionUID = 5226302100653730081L;

        /**
         * "cash":"12.00",//提现金额
         * "price":"4.20",//佣金
         * "ordertime":"YYYY-MM-DD MM:SS:MM"//时间
         * "status":2,//2.提现成功 1.处理中
         */
        public String cash;
        public String price;
        public String ordertime;
        public String status;

        /**"id":"1013",
         "expressno":"",
         "price":"131",
         "status":1,
         "orderno":"TXD0888880000391521774815","cash":"24700.00"
         */
        public String id;
        public String expressno;
        public String orderno;
        public int isdraw;
        public String note;
        public boolean isSky;

        public String taxfreeprice;
        public String ticketprice;
        public String expresscompany;
        public String ticketno;
        public String tax;
        public String remark;
        public List<FinishOrderModel.OrderPic> piclist;
        public String applytime;
        public String applyman;


        @Override
        public String getContent() {
            // Converts ordertime through ExtensionsKt.getLong into a Date, formats it with
            // DateUtil.date2Str and appends a space, then appends remark. Each part is skipped
            // when empty, and both empty give "".
            String content = "";
            if(!TextUtils.isEmpty(ordertime)) {
                content += DateUtil.date2Str(new Date(ExtensionsKt.getLong(ordertime))) + " ";
            }
            if(!TextUtils.isEmpty(remark)) {
                content += remark;
            }
            return content;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getTime() {
            // Sky rows use applytime and other rows use ordertime. Null or empty gives "".
            String resultTime = isSky ? applytime : ordertime;
            return TextUtils.isEmpty(resultTime) ? "" : resultTime;
        }

        public String getStatusStr() {
            // The labels depend on the record kind. Sky records read withdrawn only for "2". Other
            // records read in progress for "0" and "1" (processing), and succeeded for anything else.
            if (isSky) {
                return "2".equals(status) ? "已提现" : "已上传";
            }
            return "0".equals(status) || "1".equals(status) ? "提现中" : "已成功";
        }

        public String getPrice() {
            String resultPrice = "";
            if (isSky) {
                // Sky rows prefer price and fall back to ticketprice. Other rows with isdraw 0
                // show cash with a leading minus, so "12.00" becomes "-12.00". Any other isdraw
                // shows price. An empty result becomes "0".
                resultPrice = TextUtils.isEmpty(price) ? ticketprice : price;
            } else {
                resultPrice = 0 == isdraw ? ("-" + cash) : price;
            }
            return TextUtils.isEmpty(resultPrice) ? "0" : resultPrice;
        }

        @Override
        public String toString() {
            return "CashItem{" +
                    "cash='" + cash + '\'' +
                    ", price='" + price + '\'' +
                    ", ordertime='" + ordertime + '\'' +
                    ", status=" + status +
                    ", isdraw=" + isdraw +
                    '}';
        }
    }

}
