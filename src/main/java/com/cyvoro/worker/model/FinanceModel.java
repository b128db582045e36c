/*
 * Holds one order's payment record as read by Gson, where the JSON key payurl fills piclist and
 * all_user fills cashList. getDetail, setDetail, clear and addAll all work on cashList.
 * getCashModel builds a new CashListModel that carries only orderno and totalprice.
 */
package com.cyvoro.worker.model;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.ArrayList;
import java.util.List;

public class FinanceModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 1265452642892885943L;
    public String orderno;
    public String totalprice;
    public String paytime;
    public String paytype;
    public String machineversion;
    public String solution;
    public String partsprice;
    public String partdesc;
    public String partsnum;
    public String payno;
    public String totalpartsprice;

    @SerializedName("payurl")
    public List<FinishOrderModel.OrderPic> piclist;

    @SerializedName("all_user")
    public List<CashListModel> cashList = new ArrayList<>();

    public CashListModel getCashModel() {
        CashListModel cashListModel = new CashListModel();
        cashListModel.orderno =  orderno;
        cashListModel.totalprice = totalprice;
        return  cashListModel;
    }

    /**
     * Returns the list itself, so callers that change it change this model.
     */
    public List<CashListModel> getDetail() {
        return cashList;
    }

    public void setDetail(List<CashListModel> cashList) {
        this.cashList = cashList;
    }

    @Override
    public String toString() {
        return "FinanceModel{" +
                "orderno='" + orderno + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", solution='" + solution + '\'' +
                ", partsprice='" + partsprice + '\'' +
                ", partdesc='" + partdesc + '\'' +
                ", totalpartsprice='" + totalpartsprice + '\'' +
                ", partsnum='" + partsnum + '\'' +
                ", orderlist=" + cashList +
                '}';
    }

    public void clear() {
        cashList.clear();

    }

    /**
     * stateModels must be non-null, because List.addAll throws NullPointerException on null.
     */
    public void addAll(List<CashListModel> stateModels) {
        cashList.addAll(stateModels);
    }
}
