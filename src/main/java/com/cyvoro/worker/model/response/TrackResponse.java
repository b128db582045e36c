/*
 * Gathers seven String fields of a part line through setters only, with no getters. Because it is
 * Serializable, the values set here travel in its serialized form.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * A part line of a tow/dismantle record.
 */
public class TrackResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String a_number;
    private String aid;
    /**
     * Kept as a String, so any count must be formatted as text before it is passed to setAmount.
     */
    private String amount;
    private String classname;
    private String partname;
    private String partversion;
    private String type;

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public void setType(String type) {
        this.type = type;
    }
}
