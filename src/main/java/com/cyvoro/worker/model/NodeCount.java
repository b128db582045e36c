/*
 * Holds five order counts as strings, one per field, each with a plain getter and setter. Nothing
 * here parses or checks the values, so a caller reads back exactly what was set or what a
 * deserializer filled in, including null for a field never set.
 */
package com.cyvoro.worker.model;

/**
 * 订单数量
 */

public class NodeCount {
    private String all;
    private String staydispatch;
    private String stayappoint;
    private String service;
    private String staycheck;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getStaydispatch() {
        return staydispatch;
    }

    public void setStaydispatch(String staydispatch) {
        this.staydispatch = staydispatch;
    }

    public String getStayappoint() {
        return stayappoint;
    }

    public void setStayappoint(String stayappoint) {
        this.stayappoint = stayappoint;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getStaycheck() {
        return staycheck;
    }

    public void setStaycheck(String staycheck) {
        this.staycheck = staycheck;
    }
}
