/*
 * Holds one generic record whose public fields are filled elsewhere, and feeds list adapters
 * through getId and getContent. getMsgModel turns the record into a new MsgModel for message
 * display.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class CommonModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -7307347877110601607L;
    public String id;
    public String name;
    public String pid;
    public String adminid; //管理者id;
    public String code;
    public String desc;
    public String level;
    public String address;
    public String agencyid;
    public String intro;
    public String pic;
    public String url;
    public String isFleeGoods;
    public String activename;
    public String mac;
    public float  tax;
    public String annex_url;
    public String annex_name;


    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        // Returns "" rather than null when name is null or empty, so adapters can show the text
        // directly.
        return TextUtils.isEmpty(name) ? "": name;
    }

    /**
     * Copies four fields into a new MsgModel: id becomes row_id and name becomes subtitle, while
     * desc and url keep their names. Any other MsgModel field keeps its default value.
     */
    public MsgModel getMsgModel() {
        MsgModel msgModel = new MsgModel();
        msgModel.row_id = id;
        msgModel.subtitle = name ;
        msgModel.desc = desc;
        msgModel.url = url;
        return msgModel;
    }

    @Override
    public String toString() {
        // Lists the string fields up to mac. tax, annex_url and annex_name are not printed.
        return "CommonModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", adminid='" + adminid + '\'' +
                ", code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", level='" + level + '\'' +
                ", address='" + address + '\'' +
                ", agencyid='" + agencyid + '\'' +
                ", intro='" + intro + '\'' +
                ", pic='" + pic + '\'' +
                ", url='" + url + '\'' +
                ", isFleeGoods='" + isFleeGoods + '\'' +
                ", activename='" + activename + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
