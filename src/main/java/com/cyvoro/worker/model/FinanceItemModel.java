/*
 * Holds the money amounts of one finance entry as strings. Each getter returns "0.00" when its
 * field is null or empty. updateTotal writes a single field chosen by position and does not
 * recompute anything. Callers run caculateTotal to rebuild totalprice from the component fields.
 * getId is fixed at "-1" and getContent is empty, so adapters get no row text from it.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.Locale;

public class FinanceItemModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -2503774519861360820L;
    /**
     * Holds raw text as set or computed. Setters and updateTotal store values without checking the
     * number format.
     */
    public String totalprice;//合计
    public String service;
    public String parts;
    public String factory;
    public String other;
    public String payout;
    public String insurance;
    public String cash;

    public String getTotalprice() {
        return TextUtils.isEmpty(totalprice) ? "0.00" : totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getService() {
        return TextUtils.isEmpty(service) ? "0.00" : service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getParts() {
        return TextUtils.isEmpty(parts) ? "0.00" : parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getFactory() {
        return TextUtils.isEmpty(factory) ? "0.00" : factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getOther() {
        return TextUtils.isEmpty(other) ? "0.00" : other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPayout() {
        return TextUtils.isEmpty(payout) ? "0.00" : payout;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

    public String getInsurance() {
        return TextUtils.isEmpty(insurance) ? "0.00" : insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getCash() {
        return TextUtils.isEmpty(cash) ? "0.00" : cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * Positions map as 0 service, 1 factory, 2 other, 3 payout, 4 parts, 5 totalprice, 6
     * insurance, 7 cash. Any other position changes nothing.
     */
    public void updateTotal(String money, int filedPos) {
        if (filedPos == 0) {
            service = money;
        }else if (filedPos == 1) {
            factory = money;
        }else if (filedPos == 2) {
            other = money;
        }else if (filedPos == 3) {
            payout = money;
        }else if (filedPos == 4) {
            parts = money;
        }else if (filedPos == 5) {
            totalprice = money;
        }else if (filedPos == 6) {
            insurance = money;
        }else if (filedPos == 7) {
            cash = money;
        }

    }

    /**
     * Total is service + factory + other - payout + parts; insurance and cash are not included.
     * Example: 100 + 20 + 5 - 10 + 30 gives "145.00". The decimal separator is always a dot.
     */
    public void caculateTotal() {
        float total =  ExtensionsKt.getFloat(service) +  ExtensionsKt.getFloat(factory) +  ExtensionsKt.getFloat(other) - ExtensionsKt.getFloat(payout) + ExtensionsKt.getFloat(parts) ;
        // %.2f always writes two decimals, so a total of 7.5 is stored as "7.50".
        totalprice = String.format(Locale.US, "%.2f", total);
    }

    @Override
    public String getContent() {
        return "";
    }

    /**
     * Returns the same fixed text for every i.
     */
    public String getContent(int i) {
        return "测试";
    }

    @Override
    public String getId() {
        return "-1";
    }

    @Override
    public String toString() {
        return "FinanceItemModel{" +
                "totalprice='" + totalprice + '\'' +
                ", service='" + service + '\'' +
                ", parts='" + parts + '\'' +
                ", factory='" + factory + '\'' +
                ", other='" + other + '\'' +
                ", payout='" + payout + '\'' +
                ", insurance='" + insurance + '\'' +
                ", cash='" + cash + '\'' +
                '}';
    }
}
