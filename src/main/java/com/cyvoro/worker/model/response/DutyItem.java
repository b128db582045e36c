/*
 * Holds an id with a duty role and detail as Strings, readable only through getters; the fixed
 * serialVersionUID keeps serialized copies compatible across class edits.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * A responsible party (role and detail).
 */
public class DutyItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String duty_role;
    private String duty_detail;

    public String getId() {
        return id;
    }

    public String getDuty_role() {
        return duty_role;
    }

    public String getDuty_detail() {
        return duty_detail;
    }
}
