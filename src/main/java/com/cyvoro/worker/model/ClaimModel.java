/*
 * Holds one screen claim record as the server sends it, with review state, fault details, sharing
 * state, reasons and pictures. canChange uses status to decide whether the claim may still be
 * edited. getOrderModel reshapes the claim into an OrderModel so order screens can list it,
 * packing labelled strings into the username, address, brand and repair-time slots. getContent
 * labels the claim by its reason, and getId returns id as stored.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

public class ClaimModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -8169552727639107219L;

    /**
     * "id":"16",
     * "ispreclaim":1,//0:重复申请1:正常申请2:驳回申请  1显示审核通过  2显示驳回理由
     * "isbadscreen":1,
     * "orderno":"ZLSCM085312018011700012",
     * "sn":"ZLSCM0853120180117000120000000",
     * "reason":"",
     * "treatment":"",
     * "screenversion":"",
     * "machineversion":"",
     * "fault":"",//故障现象
     * "agency":"",
     * "dutyparty":"",
     * "factory":"",
     * "cycle":"",//1排单2索备件3拆机4回厂5检测6修复7封机8返回9退回配件10待删除
     * "note":"",//备注
     * "screenserver":"server01",
     * "repairdate":"2018-01-17",
     * "faultcode":"",
     * "faultdesc":"",
     * "isshare":2,
     * "sharetime":"",
     * "sharemoney":"0.00",
     * "anumber":"",
     * "treatmentmethod":"",
     * "faultorigin":"",//故障划分
     * "noreviewreason":"",
     * "issampling":0,//有无检测代表件	1	是	int
     * "isshow":1,//判断数据是否显示在app端0不显示1显示
     * "checkname":"系统自动驳回",
     * "verifytime":"2018-01-17 21:57:15",
     * "organizationname":"示例门店",
     * "pics":[
     * {
     * "picurl":"http://image.example/basce07158bebd247410262436530656d00.JPEG",
     * "picfilename":"basce07158bebd247410262436530656d00.JPEG"
     * }
     * ]
     */

    public String id;
    public int ispreclaim; //0:重复申请，必须返厂1:正常申请2:驳回申请
    public int isbadscreen;
    public int isshow;//1 显示在app上
    public String orderno;
    public String sn;
    public String reason;
    public String screenversion;
    public String machineversion;
    // fault-> 问题分类
    public String fault;
    public String agency;//代理商名称
    /**
     * 退补相应到这里 1！+13%（通过）
     * 退超相应到这里 1【性能不良】
     */
    public String dutyparty;
    // factory-> 系统问题
    public String factory;
    // 系统类型（1：退补系统；2：退超）
    public String cycle;
    public String note;
    public String screenserver;
    public String repairdate;
    public String faultcode;
    public String faultdesc;
    public int isshare; //1:已分享 2：有物流信息，且未分享
    public String sharetime;
    public String sharemoney;
    public String anumber;
    //这个老 自己过滤用 使用 faultdesc treatment 字段代替处理其他
    public String treatment;
    public String faultorigin;

    public String noreviewreason;
    public int issampling;//抽检


    // status 【重要】单据状态,用这个来决定 cycle 属性是不是有对应
    public int status;
    public String addname;//受理人
    public String checkname;
    public String verifyname;
    public String verifytime;
    public String reviewname;
    public String organizationname;
    public List<FinishOrderModel.OrderPic> piclist;
    //驳回理由
    public String returnreason;
    public String kzreason;
    public String nopassreason;


    public boolean canChange() {
        // Only statuses 0, 1 and 2 allow changes. Any other value, such as 3 or -1, locks the
        // claim.
        return status == 1 || status == 0 || status == 2;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(reason)?"":reason;
    }

    public OrderModel getOrderModel() {
        OrderModel model = new OrderModel();
        model.setOrderno(orderno);
        // Every converted claim gets the fixed status 1000, whatever the claim's own status is.
        model.setStatus(1000);
        // The display slots hold prefixed labels instead of their usual content: username shows
        // the work order number, address shows department and factory, brand shows the screen
        // version, and repair time shows the fault. A missing value prints as empty after its
        // label; with no factory, the address ends in "厂家:".
        model.setUsername("工单号:"+orderno);
        // Only %s placeholders are used, so the default locale used by String.format does not
        // change the text.
        String info = String.format("部门:%s  厂家:%s", TextUtils.isEmpty(organizationname)?"":organizationname, TextUtils.isEmpty(factory)?"":factory);
        model.setAddress(info);
        model.setMachinebrand(String.format("屏版本:%s", TextUtils.isEmpty(screenversion)?"":screenversion));
        model.setRepairtime(String.format("故障现象:%s", TextUtils.isEmpty(fault)?"":fault));
        //为了先简单一下数据同步造成的大量重复协议
        model.trailerreason = nopassreason;
        model.result=kzreason;

        //app指定
        model.setOriginname("创维系统");
        return model;
    }

    @Override
    public String toString() {
        return "ClaimModel{" +
                "id='" + id + '\'' +
                ", ispreclaim=" + ispreclaim +
                ", isbadscreen=" + isbadscreen +
                ", orderno='" + orderno + '\'' +
                ", sn='" + sn + '\'' +
                ", reason='" + reason + '\'' +
                ", screenversion='" + screenversion + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", fault='" + fault + '\'' +
                ", agency='" + agency + '\'' +
                ", dutyparty='" + dutyparty + '\'' +
                ", factory='" + factory + '\'' +
                ", cycle='" + cycle + '\'' +
                ", note='" + note + '\'' +
                ", screenserver='" + screenserver + '\'' +
                ", repairdate='" + repairdate + '\'' +
                ", faultcode='" + faultcode + '\'' +
                ", faultdesc='" + faultdesc + '\'' +
                ", isshare=" + isshare +
                ", sharetime='" + sharetime + '\'' +
                ", sharemoney='" + sharemoney + '\'' +
                ", anumber='" + anumber + '\'' +
                ", treatment='" + treatment + '\'' +
                ", faultorigin='" + faultorigin + '\'' +
                ", noreviewreason='" + noreviewreason + '\'' +
                ", issampling=" + issampling +
                ", isshow=" + isshow +
                ", status=" + status +
                ", checkname='" + checkname + '\'' +
                ", verifyname='" + verifyname + '\'' +
                ", verifytime='" + verifytime + '\'' +
                ", reviewname='" + reviewname + '\'' +
                ", organizationname='" + organizationname + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }

}
