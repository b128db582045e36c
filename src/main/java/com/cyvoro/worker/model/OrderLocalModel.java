/*
 * Records one order kept on the device: its order number, JSON payload, an upload flag and an
 * insert time, plus three free extra columns. The second constructor fills the extras in this
 * order: network name, MAC and IP address.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * 本地订单
 */
public class OrderLocalModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = 5337895900403346607L;
    /**
     * Only this long field feeds getRowId; the string id passed to the second constructor goes to
     * the superclass instead.
     */
    public long id;// 索引id
    public String orderno;// 订单号
    public String info; // json 信息
    public int state;// 订单离线状态:0:未上传；1:已上传
    public String time; //插入时间
    public String extra;
    public String extra1;
    public String extra2;

    @Override
    public long getRowId() {
        return id;
    }

    public OrderLocalModel() {

    }

    /**
     * The long id field is not set here, so getRowId returns 0 until a caller assigns it.
     */
    public OrderLocalModel(String id, String orderno, String info, int status, String current_time, String networkName, String localMAC, String localIpAddress) {
        super(id, "", false);
        this.orderno = orderno;
        this.info = info;
        this.state = status;
        this.time = current_time;
        this.extra = networkName;
        this.extra1 = localMAC;
        this.extra2 = localIpAddress;
    }

    /**
     * The three extra fields are left out of this text.
     */
    public String toString() {

        return "OrderLocalModel{" +
                "id=" + id +
                ", orderno='" + orderno + '\'' +
                ", info='" + info + '\'' +
                ", state='" + state + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
