/*
 * Carries one fault record for an order: fault code or text, faulty part, outside part and its
 * model, screen module maker, version and number, a note and a result pair. It overrides getId and
 * getContent from the list item base class, so a list can show it by fault text.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class OutterModel extends BaseListAddapter.IdNameItem {


    private static final long serialVersionUID = 9080260255887448189L;
    /**
     * This string id is the one getId returns, not any id held by the superclass.
     */
    public String id;
    public int finishtype;
    public String orderno;// 订单号
    public String fault; // 故障代码、内容 String
    public String faultpart; // 故障部件 String
    public String outfaultpart; //外来故障部件 String
    public String outfaultpartnumber;//外来故障部件型号 String
    public String screenfactory;//液晶模块厂家 String
    public String note;//备注 String
    public String result;
    public String resultcode;

    public String getScreenversion() {
        return screenversion;
    }

    public void setScreenversion(String screenversion) {
        this.screenversion = screenversion;
    }

    public String getScreenno() {
        return screenno;
    }

    public void setScreenno(String screenno) {
        this.screenno = screenno;
    }

    public String screenversion;
    public String screenno;//液晶模块编号

    public OutterModel() {

    }

    /**
     * Only orderno is set; every other field stays null and finishtype stays 0.
     */
    public OutterModel(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno() {
        return orderno;
    }


    @Override
    public String getId() {
        return id;
    }

    /**
     * An empty string replaces a null or empty fault, so a caller never gets null from this
     * method.
     */
    @Override
    public String getContent() {
        return TextUtils.isEmpty(fault) ? "" : fault;
    }
    /**
     * result, resultcode, screenversion and screenno are not included in this text.
     */
    @Override
    public String toString() {

        return "OutterModel{" +
                "id='" + id + '\'' +
                ", finishtype=" + finishtype +
                ", orderno='" + orderno + '\'' +
                ", fault='" + fault + '\'' +
                ", faultpart='" + faultpart + '\'' +
                ", outfaultpart='" + outfaultpart + '\'' +
                ", outfaultpartnumber='" + outfaultpartnumber + '\'' +
                ", screenfactory='" + screenfactory + '\'' +
                ", note='" + note + '\'' +

                '}';
    }

}
