/*
 * Carries one machine exchange record: the machine identifiers and versions, status and rejection
 * reason, logistics data, prices and a photo list. In lists it shows as the serial number followed
 * by the inner status name. getMachineModel copies brand, type, version and machine id into a
 * fresh MachineTypeModel.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.List;
import java.util.Locale;

public class SkyExchangeModel extends BaseListAddapter.IdNameItem {

    private static final long serialVersionUID = -4926380920704744704L;

    public String orderno;
    public String machinebrand;
    public String machinetype;
    public String machineversion;
    public String type;

    /**
     * sn and innerstatusname start as empty strings, so getContent prints no "null" for them
     * unless a later assignment sets them to null.
     */
    public String sn = "";
    public String mac;
    public String price;
    public String status;
    public String reason;
    public String machineid;
    public String new_machineid;
    public String new_machineversion;

    public String exchangeno;
    public String nopassreason;
    public String logisticstype;
    public String logisticscompany;
    public String logisticsno;
    public String buyprice;
    public List<FinishOrderModel.OrderPic> piclist;

    public String innerstatusname = "";

    /**
     * Uses the device locale and a single space. For example, sn "A1" and innerstatusname "done"
     * give "A1 done", and two empty values give a lone space.
     */
    @Override
    public String getContent() {
        return String.format(Locale.getDefault(),"%s %s", sn, innerstatusname);
    }

    /**
     * Each call builds a new object from machineid and machineversion; new_machineid and
     * new_machineversion are not carried into it.
     */
    public MachineTypeModel getMachineModel() {
        MachineTypeModel machineModel = new MachineTypeModel();
        machineModel.brand = machinebrand;
        machineModel.type = machinetype;
        machineModel.version = machineversion;
        machineModel.id = machineid;
        return machineModel;
    }

    @Override
    public String toString() {
        return "SkyExchangeModel{" +
                "orderno='" + orderno + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", type='" + type + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", price='" + price + '\'' +
                ", status='" + status + '\'' +
                ", reason='" + reason + '\'' +
                ", machineid='" + machineid + '\'' +
                ", new_machineid='" + new_machineid + '\'' +
                ", new_machineversion='" + new_machineversion + '\'' +
                ", exchangeno='" + exchangeno + '\'' +
                ", nopassreason='" + nopassreason + '\'' +
                ", logisticstype='" + logisticstype + '\'' +
                ", logisticscompany='" + logisticscompany + '\'' +
                ", logisticsno='" + logisticsno + '\'' +
                ", buyprice='" + buyprice + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }
}
