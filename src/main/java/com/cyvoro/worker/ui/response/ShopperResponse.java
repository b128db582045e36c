package com.cyvoro.worker.ui.response;

import java.io.Serializable;

public class ShopperResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String adminid;
    private String supplyname;

    public String getAdminid() {
        return adminid;
    }

    public String getSupplyname() {
        return supplyname;
    }
}
