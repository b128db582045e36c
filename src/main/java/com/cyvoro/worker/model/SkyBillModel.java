/*
 * Holds one bill row for invoicing: names, machine type, counts and fees for install and repair,
 * reward, fine and adjustment amounts, and review and upload flags. The methods turn the isupload
 * code into a label, an action text and a clickable flag, and build a multi-line fee summary for
 * the list.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;

/**
 * 开发票，账单列表
 */
public class SkyBillModel extends BaseListAddapter.IdNameItem {

    public String id;//账单id
    public String ownername;// 订单者名称
    public String agencyname;// 配修点名称
    public String machinetype; //	机器型号
    public String financeid; //	订单编号
    public String legalperson;// 法人
    public String organname; //法人名字
    public String repairnum; //拆修台数
    public String installnum; //安装台数
    public String installprice;// 安装费
    public String repairprice;//维修费
    public String price;//价格
    public String adminid;//管理员id
    /**
     * None of the methods here read this flag; status comes only from isupload.
     */
    public int ischeck;// : 1,是否审核
    /**
     * Code 0, 1 or 2 selects the labels below; any other value gives 未知.
     */
    public int isupload;// : 0,是否发票状态
    public String starttime;// 开始时间
    public String type;
    public String angcyid;

    public String jprice;//奖励金额
    public String fprice;//罚款金额
    public String totalinstallprice;//安装合计
    public String totalrepairprice;//维修合计
    public String tprice;//工单调整

    /**
     * True for 0 and 1, and also for any negative value; false from 2 upward.
     */
    public boolean canClick() {
        return isupload < 2;
    }


    /**
     * Formats the price through the price_str resource, using "0" when the price is null or empty.
     */
    public String getPriceStr() {
        return YXGApp.sInstance.getString(R.string.price_str, TextUtils.isEmpty(price) ? "0" : price);
    }

    /**
     * Maps 0 to 未上传, 1 to 已上传, 2 to 已审核通过 and anything else to 未知.
     */
    public String getStates() {
        if (isupload == 0) {
            return "未上传";
        } else if (isupload == 1) {
            return "已上传";
        } else if (isupload == 2) {
            return "已审核通过";
        } else {
            return "未知";
        }
    }

    /**
     * Codes 0 and 1 both give the upload action text, since a bill can be uploaded again before
     * review; 2 gives 已审核.
     */
    public String getHandle() {
        if (isupload == 0) {
            return "上传发票";
        } else if (isupload == 1) {
            return "上传发票";
        } else if (isupload == 2) {
            return "已审核";
        } else {
            return "未知";
        }
    }

    /**
     * Builds four lines: install count and fee, repair count and fee, reward, fine and adjustment,
     * then install and repair totals. The first three lines end with a newline, the last does not.
     * A null field appears as the text "null".
     */
    public String getContent() {
        StringBuilder str = new StringBuilder();
        str.append("安装台数:").append(installnum);
        str.append("  安装费:").append(installprice).append("\n");
        str.append("维修台数:").append(repairnum);
        str.append("  维修费:").append(repairprice).append("\n");

        str.append("奖励金额:").append(jprice);
        str.append("  罚款金额:").append(fprice);
        str.append("  工单调整:").append(tprice).append("\n");     //工单调整

        str.append("安装合计:").append(totalinstallprice);         //安装合计
        str.append("  维修合计:").append(totalrepairprice);   //维修合计
        return str.toString();
    }

    /**
     * The int flags are written in quotes like the string fields.
     */
    @Override
    public String toString() {
        return "SkyBillModel{" +
                "id='" + id + '\'' +
                ", ownername='" + ownername + '\'' +
                ", agencyname='" + agencyname + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", financeid='" + financeid + '\'' +
                ", legalperson='" + legalperson + '\'' +
                ", organname='" + organname + '\'' +
                ", installnum='" + installnum + '\'' +
                ", installprice='" + installprice + '\'' +
                ", repairnum='" + repairnum + '\'' +
                ", repairprice='" + repairprice + '\'' +
                ", price='" + price + '\'' +
                ", adminid='" + adminid + '\'' +
                ", ischeck='" + ischeck + '\'' +
                ", isupload='" + isupload + '\'' +
                ", starttime='" + starttime + '\'' +
                ", type='" + type + '\'' +
                ", angcyid='" + angcyid + '\'' +
                ", jprice='" + jprice + '\'' +
                ", fprice='" + fprice + '\'' +
                ", totalinstallprice='" + totalinstallprice + '\'' +
                ", totalrepairprice='" + totalrepairprice + '\'' +
                ", tprice='" + tprice + '\'' +
                '}';
    }
}
