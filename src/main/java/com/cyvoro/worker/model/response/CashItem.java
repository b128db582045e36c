/*
 * Carries one income row: order, customer, machine and charge details as Strings, plus a checked
 * flag. Only checked has a setter, so it is the one field that can change after the object is
 * built; the rest are read-only through getters.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * A cash item of the Bangjia income list; checked marks it for withdrawal.
 */
public class CashItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts false by Java default, so a freshly built item is unselected until setChecked(true)
     * is called.
     */
    private boolean checked;
    private String id;
    private String orderno;
    private String username;
    private String mobile;
    private String finishtime;
    private String upcharge;
    private String address;
    private String ordername;
    private String machinetype;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public String getUpcharge() {
        return upcharge;
    }

    public String getAddress() {
        return address;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getMachinetype() {
        return machinetype;
    }
}
