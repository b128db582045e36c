/*
 * Built field by field through ten String setters, with no getters to read them back. Because the
 * class is Serializable, every field set here is written when the object is serialized.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * A part line of a Sky tow/dismantle record.
 */
public class SkyTrack implements Serializable {
    /**
     * Fixed, so a class edit does not change a computed default UID and make older serialized
     * copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String aid;
    private String materialCode;
    private String materialName;
    private String a_number;
    private String partname;
    /**
     * Kept as a String like every other field, so a count must be turned into text before
     * setAmount.
     */
    private String amount;
    private String machinetype;
    private String classname;
    private String typename;
    private String brand;

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
