/*
 * Holds the totals and entry lists of a finance summary. The type field switches which totals are
 * read: type 2 reads total_service and total_reward, and any other type reads total_price and
 * total_buyprice. Every total getter returns "0" when its value is null or empty.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

public class FinanceTotalModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -1916507691895885668L;
    public String total_price;
    public String total_partsprice;
    public String total_buyprice;
    public String total_service;
    public String total_reward;
    public String total_punish;
    public String total_other;
    public String totalprice;

    public List<CashListModel> finances;
    public List<CashListModel> waitsettle;

    @Expose
    public int type;

    /**
     * Switches on the argument, not on the type field, so the two can disagree. 2 returns
     * waitsettle and any other value returns finances. Either list may be null.
     */
    public List<CashListModel> getFinances(int type) {
        if (type == 2) {
            return waitsettle;
        }else {
            return finances;
        }
    }

    public String getTotal_price() {
        // With type 2 and an empty total_service, this returns "0" even when total_price is set.
        String value = type == 2? total_service  : total_price;
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public String getTotal_partsprice() {
        return TextUtils.isEmpty(total_partsprice) ? "0" : total_partsprice;
    }

    public String getTotal_buyprice() {
        // Uses the same switch as getTotal_price: type 2 reads total_reward instead of
        // total_buyprice.
        String value = type == 2? total_reward  : total_buyprice;
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public String getTotal_punish() {
        return TextUtils.isEmpty(total_punish) ? "0" : total_punish;
    }

    public String getTotal_other() {
        return TextUtils.isEmpty(total_other) ? "0" : total_other;
    }

    public String getTotalprice() {
        return TextUtils.isEmpty(totalprice) ? "0" : totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    @Override
    public String getContent() {
        return super.getContent();
    }

    @Override
    public String getId() {
        return super.getId();
    }

    @Override
    public String toString() {
        // Prints only total_price, totalprice, total_partsprice, total_buyprice and finances.
        return "FinanceTotalModel{" +
                "total_price='" + total_price + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", total_partsprice='" + total_partsprice + '\'' +
                ", total_buyprice='" + total_buyprice + '\'' +
                ", finances=" + finances +
                '}';
    }
}
