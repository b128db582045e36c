/*
 * Holds one tracking or inner-repair record for a machine. It carries machine, screen and material
 * identification, guarantee and repair flags, trailer and tracking data, prices and a photo list.
 * getMachineModel copies brand, type and version into a new MachineTypeModel, and toString prints
 * every field for logging.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;

public class SkyTrackModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -8443300232189262814L;

    public String orderno;

    public String machinebrand;
    public String machinetype;
    public String machineversion;
    public String machinemovement;
    public String machinemadedate;
    public String screenversion;

    public String materialversion;
    public String screenno;
    public String materialno;
    /**
     * Stored as text, so compare it with the strings "0" or "1", not with numbers.
     */
    public String guarantee;  //0表示在保修期内，1表示在保修期外
    public String isinnerrepair;
    public String isreturnrepair;
    public String trailertype;

    public String trailerreason;
    public String trackno;
    public String trackcompany;
    public String note;
    public String sn;   //内部维修时填写
    public String mac;
    public String price;

    public String helpprice;
    public String totalprice;
    /**
     * Held as a string code, so compare it as text against "1", "2" or "3".
     */
    public String innertype; //内部维修:1此主板更换D板或者液晶屏2此机主板更换重码3其它
    public String innerstatusname;
    /**
     * The default of 1 means a newly built object starts marked as an inner repair; code creating
     * one for any other case must set this to 0.
     */
    public int isInner = 1; //0不是内部维修, 1是内部维修
    public List<FinishOrderModel.OrderPic> piclist;  //拍照列表

    /**
     * Unlike SkyExchangeModel, no machine id is copied, so the returned model's id keeps whatever
     * MachineTypeModel sets by default.
     */
    public MachineTypeModel getMachineModel() {
        MachineTypeModel machineModel = new MachineTypeModel();
        machineModel.brand = machinebrand;
        machineModel.type = machinetype;
        machineModel.version = machineversion;
        return machineModel;
    }

    @Override
    public String toString() {
        return "SkyTrackModel{" +
                "orderno='" + orderno + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", machinemovement='" + machinemovement + '\'' +
                ", machinemadedate='" + machinemadedate + '\'' +
                ", screenversion='" + screenversion + '\'' +
                ", materialversion='" + materialversion + '\'' +
                ", screenno='" + screenno + '\'' +
                ", materialno='" + materialno + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", isinnerrepair='" + isinnerrepair + '\'' +
                ", isreturnrepair='" + isreturnrepair + '\'' +
                ", trailertype='" + trailertype + '\'' +
                ", trailerreason='" + trailerreason + '\'' +
                ", trackno='" + trackno + '\'' +
                ", trackcompany='" + trackcompany + '\'' +
                ", note='" + note + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", price='" + price + '\'' +
                ", helpprice='" + helpprice + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", innertype='" + innertype + '\'' +
                ", innerstatusname='" + innerstatusname + '\'' +
                ", isInner='" + isInner + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }
}
