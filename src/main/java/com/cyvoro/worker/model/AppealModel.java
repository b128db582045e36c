package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

/**
 * An appeal against a cash item: type, amount, note and photos; the reply carries the appealed cash item.
 */
public class AppealModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 1L;

    private CashListModel cashModel;
    public String appealtype;
    public String appealprice;
    public String appealnote;
    public String id;
    public String orderno;
    public List<FinishOrderModel.OrderPic> piclist;

    @Override
    public String getId() {
        return id;
    }

    public CashListModel getCashModel() {
        return cashModel;
    }
}
