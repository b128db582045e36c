/*
 * Holds one reward or penalty record for the worker, with its dates, score, order number and
 * attached pictures, and shows it in lists by name. Most string fields default to "" and piclist
 * to an empty list, so values the server omits read as empty rather than null; id is the
 * exception. getPicList hands the pictures to HelpUtils.getPicListString to get a single string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificateModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = 301307663135721804L;

    public String id;
    public String name = "";//类型
    public String type = "";//1.奖励  2.处罚
    public int color;
    public String startdate = "";//开始时间
    public String enddate = "";//结束时间
    public String score = "";//积分
    public String complaindate = "";//保修期内投诉有效期
    public String desc = "";//描述
    public String orderno = "";
    public String importer = "";//导入人员
    public String importtime = "";//导入时间
    public List<FinishOrderModel.OrderPic> piclist = new ArrayList<>();

    /*
     {
      "id":"1",
      "name": "打假流氓",
      "type": "1", //类型 1.奖励  2.处罚
      "color": "#fd0000",         //处罚发红 奖励发绿
      "startdate": "2018-04-10",   //开始时间
      "enddate": "2018-04-10",     //结束时间
      "score": "-6",                //积分
      "complaindate": "国家法定休假日,常规2天周末", //保修期内投诉有效期
      "desc": "火龙果",                                             //描述
      "orderno": "M17112001",
      "importer": "导入员",                                          //导入人员
      "importtime": "2018-04-10",                               //导入时间
      "piclist": [
      {
      "picurl": "http://image.example/base1b3c4dff794fe1d1520b99b42d91f92b.jpg",
      "picfilename": "base1b3c4dff794fe1d1520b99b42d91f92b.jpg"
      }
      ]
      }
      */

    @Override
    public String getId() {
        // id has no default, so this returns null when the server sent none.
        return id;
    }

    @Override
    public String getContent() {
        // name starts as "", but the check still turns a later null assignment into "".
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getPicList() {
        // All formatting of the picture list is left to HelpUtils.getPicListString.
        return HelpUtils.getPicListString(piclist);
    }

    @Override
    public String toString() {
        return "CertificateModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", color=" + color +
                ", startdate='" + startdate + '\'' +
                ", enddate='" + enddate + '\'' +
                ", score='" + score + '\'' +
                ", complaindate='" + complaindate + '\'' +
                ", desc='" + desc + '\'' +
                ", orderno='" + orderno + '\'' +
                ", importer='" + importer + '\'' +
                ", importtime='" + importtime + '\'' +
                ", piclist=" + piclist +
                '}';
    }
}
