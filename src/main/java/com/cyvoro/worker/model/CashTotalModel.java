/*
 * Wraps one cash summary response: a total price and count plus lists of orders, withdrawals and
 * appeals. The getters replace a missing total with "0.00" and a missing count with "0". Only
 * orderlist starts as an empty list, so cashlist and appeallist stay null until filled.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.ArrayList;
import java.util.List;

public class CashTotalModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -3607389597931221095L;

    public String totalprice;
    public String totalcount;

    public List<CashListModel> orderlist = new ArrayList<>();
    public List<CashModel.WithDrawModel> cashlist;

    public List<AppealModel> appeallist;


    public String getTotalprice(){
        return TextUtils.isEmpty(totalprice)?"0.00":totalprice;
    }

    public String getTotalcount(){
        return TextUtils.isEmpty(totalcount)?"0":totalcount;
    }

    @Override
    public String toString() {
        return "CashTotalModel{" +
                "totalprice='" + totalprice + '\'' +
                ", totalcount='" + totalcount + '\'' +
                ", orderlist=" + orderlist +
                ", cashlist=" + cashlist +
                ", appeallist=" + appeallist +
                '}';
    }
}
