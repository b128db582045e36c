/*
 * Holds one record of twenty-four fields as a getter and setter bean with no logic, checks or
 * shared state. Accessors may be called in any order, and each getter returns exactly what its
 * setter last stored, or null if nothing was set.
 */
package com.cyvoro.worker.ui.response;

/**
 * Description :投保配置
 */
public class ToubaoConfig {

    private String id;
    private String orderno;
    /**
     * Fields typed Object, such as factorynumber, secondclass, ahcode and sn, accept values of any
     * type, so readers must check the type before casting.
     */
    private Object factorynumber;
    private String ordername;
    private String status;
    private String agencyname;
    private String machinebrand;
    private String machinetype;
    private Object secondclass;
    private String address;
    private String processname;
    private Object ahcode;
    private String mastername;
    private String mastermobile;
    /**
     * dispatchtime is a String while arrivetime, completetime and towmachinetime are Object. Code
     * formatting these times cannot treat them the same way without a type check.
     */
    private String dispatchtime;
    private Object arrivetime;
    private Object completetime;
    private Object towmachinetime;
    private Object towmachineno;
    private Object sn;
    /**
     * ins_fee is text, not a number, so arithmetic needs parsing by the caller. For example,
     * "35.00" parses to 35.0, while a non-numeric string makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String ins_code;
    private String ins_fee;
    /**
     * time is a separate string and is not derived from any of the other time fields here.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public Object getFactorynumber() {
        return factorynumber;
    }

    public void setFactorynumber(Object factorynumber) {
        this.factorynumber = factorynumber;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAgencyname() {
        return agencyname;
    }

    public void setAgencyname(String agencyname) {
        this.agencyname = agencyname;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public Object getSecondclass() {
        return secondclass;
    }

    public void setSecondclass(Object secondclass) {
        this.secondclass = secondclass;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProcessname() {
        return processname;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public Object getAhcode() {
        return ahcode;
    }

    public void setAhcode(Object ahcode) {
        this.ahcode = ahcode;
    }

    public String getMastername() {
        return mastername;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    public String getDispatchtime() {
        return dispatchtime;
    }

    public void setDispatchtime(String dispatchtime) {
        this.dispatchtime = dispatchtime;
    }

    public Object getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(Object arrivetime) {
        this.arrivetime = arrivetime;
    }

    public Object getCompletetime() {
        return completetime;
    }

    public void setCompletetime(Object completetime) {
        this.completetime = completetime;
    }

    public Object getTowmachinetime() {
        return towmachinetime;
    }

    public void setTowmachinetime(Object towmachinetime) {
        this.towmachinetime = towmachinetime;
    }

    public Object getTowmachineno() {
        return towmachineno;
    }

    public void setTowmachineno(Object towmachineno) {
        this.towmachineno = towmachineno;
    }

    public Object getSn() {
        return sn;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    /**
     * The accessor names keep the field's underscore, as in getIns_code rather than camel case, so
     * callers must use these exact names.
     */
    public String getIns_code() {
        return ins_code;
    }

    public void setIns_code(String ins_code) {
        this.ins_code = ins_code;
    }

    public String getIns_fee() {
        return ins_fee;
    }

    public void setIns_fee(String ins_fee) {
        this.ins_fee = ins_fee;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * This field is declared after the other accessors rather than with the fields. Its placement
     * has no effect, and it reads null until setServicemode is called.
     */
    private String servicemode;

    public String getServicemode() {
        return servicemode;
    }

    public void setServicemode(String servicemode) {
        this.servicemode = servicemode;
    }
}
