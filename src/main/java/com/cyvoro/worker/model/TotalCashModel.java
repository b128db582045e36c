/*
 * Holds a set of money totals as raw strings, one field per bucket. Nothing here parses them or
 * adds them up, so number conversion and formatting are left to whoever reads the fields.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class TotalCashModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 5547598544397309806L;
    public String totalamount;//总收入
    public String confirm;//已确认定
    public String drawing;//提现中
    public String withdraw;//可以提现
    public String guarantee;//质保金
    public String totalcash;//可提现总金额
    public String nosure;//待结算金额
    public String issure;//未确认
    public String income;//已核算收入
    public String appeal;//申诉中收入
    public String settle;//已结算
    public String arrive;//待到账金额


    @Override
    public String toString() {
        // settle and arrive are not part of this text form, so any log built from it leaves out
        // those two amounts.
        return "TotalCashModel{" +
                "totalamount='" + totalamount + '\'' +
                ", confirm='" + confirm + '\'' +
                ", drawing='" + drawing + '\'' +
                ", withdraw='" + withdraw + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", totalcash='" + totalcash + '\'' +
                ", nosure='" + nosure + '\'' +
                ", issure='" + issure + '\'' +
                ", income='" + income + '\'' +
                ", appeal='" + appeal + '\'' +
                '}';
    }
}
