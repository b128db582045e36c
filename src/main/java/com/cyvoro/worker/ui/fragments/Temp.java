/*
 * Holds two ids and a fractional quantity in private fields that have setters only; nothing in the
 * class reads them back.
 */
package com.cyvoro.worker.ui.fragments;

import java.io.Serializable;

/**
 * Quantity of one part, sent as JSON.
 */
public class Temp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String aid;
    private String id;
    private float nums;

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNums(float nums) {
        this.nums = nums;
    }
}
