/*
 * Holds one entry with an id, support_name, support_mobile and machinetype, all plain strings
 * behind unchecked getters and setters, each null until set; it does not implement Serializable.
 */
package com.cyvoro.worker.model.response;

public class HelperItem {

    /**
     * id :
     * support_name :
     * support_mobile :
     * machinetype : 洗衣机
     */

    private String id;
    private String support_name;
    /**
     * support_mobile is text, so leading zeros or a plus sign are kept exactly as given.
     */
    private String support_mobile;
    private String machinetype;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupport_name() {
        return support_name;
    }

    public void setSupport_name(String support_name) {
        this.support_name = support_name;
    }

    public String getSupport_mobile() {
        return support_mobile;
    }

    public void setSupport_mobile(String support_mobile) {
        this.support_mobile = support_mobile;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }
}
