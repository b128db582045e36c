/*
 * Flat value holder for one set of pricing fields, with only getters and setters and no
 * arithmetic, parsing or validation; every field starts null.
 */
package com.cyvoro.worker.ui.response;

public class PriceType {
    private String id;
    private String originname;
    private String machinetype;
    private String ordername;
    private String result;
    private String classname;
    /**
     * paymode and feemode are Strings, so any mode test compares text with equals and must handle
     * null.
     */
    private String paymode;
    private String feemode;
    /**
     * The fee fields keep their underscored names, and so do their accessors, such as
     * getFixation_fee; they are Strings, so any total has to parse each one first, for example new
     * BigDecimal("30") plus new BigDecimal("15.5") gives 45.5.
     */
    private String fixation_fee;
    private String azjx_fee;
    private String wxcl_fee;
    /**
     * fcxs_fee is the only Object field, so unlike its String neighbours it needs an instanceof
     * check before casting or parsing.
     */
    private Object fcxs_fee;
    private String fzxm_fee;
    private String other_fee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginname() {
        return originname;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getFeemode() {
        return feemode;
    }

    public void setFeemode(String feemode) {
        this.feemode = feemode;
    }

    public String getFixation_fee() {
        return fixation_fee;
    }

    public void setFixation_fee(String fixation_fee) {
        this.fixation_fee = fixation_fee;
    }

    public String getAzjx_fee() {
        return azjx_fee;
    }

    public void setAzjx_fee(String azjx_fee) {
        this.azjx_fee = azjx_fee;
    }

    public String getWxcl_fee() {
        return wxcl_fee;
    }

    public void setWxcl_fee(String wxcl_fee) {
        this.wxcl_fee = wxcl_fee;
    }

    /**
     * Returns the stored Object unchanged; no conversion to String happens here.
     */
    public Object getFcxs_fee() {
        return fcxs_fee;
    }

    public void setFcxs_fee(Object fcxs_fee) {
        this.fcxs_fee = fcxs_fee;
    }

    public String getFzxm_fee() {
        return fzxm_fee;
    }

    public void setFzxm_fee(String fzxm_fee) {
        this.fzxm_fee = fzxm_fee;
    }

    public String getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(String other_fee) {
        this.other_fee = other_fee;
    }
}
