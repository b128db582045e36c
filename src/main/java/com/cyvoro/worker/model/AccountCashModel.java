package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * One row of the account balance list: order, name, time, amount and balance.
 */
public class AccountCashModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String orderno;
    private String name;
    private String time;
    private String cost;
    public String balance;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getCost() {
        return cost;
    }
}
