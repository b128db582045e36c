/*
 * Holds the reply to a machine or warranty lookup: address, customer and organization names,
 * machine model, purchase and warranty end dates, and a return code with its message. There is no
 * logic beyond toString, so callers read the public fields directly and must handle null for
 * anything the reply left out.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class QueryFixModel extends BaseListAddapter.IdNameItem {

    public String address;
    public String customerName;
    public String installOrgName;
    public String machineModel;
    public String purchaseDate;
    public String returnCode;
    public String returnMsg;
    public String saleOrgName;
    public String warrantyEndDate;


    /**
     * Every field is listed, including the return code and message, which helps when logging a
     * failed lookup.
     */
    @Override
    public String toString() {
        return "QueryFixModel{" +
                "address='" + address + '\'' +
                ", customerName='" + customerName + '\'' +
                ", installOrgName='" + installOrgName + '\'' +
                ", machineModel='" + machineModel + '\'' +
                ", purchaseDate='" + purchaseDate + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                ", saleOrgName='" + saleOrgName + '\'' +
                ", warrantyEndDate='" + warrantyEndDate + '\'' +
                '}';
    }
}
