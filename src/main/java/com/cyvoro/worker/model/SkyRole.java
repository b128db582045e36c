/*
 * Wraps an integer role code with 0 as the default, for which isSky returns false. Codes 1 to 5
 * are each matched by exactly one other check. Any other non-zero code still counts as isSky but
 * matches none of the other checks.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

public class SkyRole implements Serializable {
    private static final long serialVersionUID = -5723367514575018378L;

    public int role = 0;

    public SkyRole() {
        role = 0;
    }

    public SkyRole(int role) {
        this.role = role;
    }

    public boolean isSky() {
        return role != 0;
    }

    public boolean isManager() {
        return role == 1;
    }

    public boolean isDepot() {
        return role == 2;
    }

    public boolean isFixScreen() {
        return role == 3;
    }

    public boolean isInnerFix() {
        return role == 4;
    }

    public boolean isMaster() {
        return role == 5;
    }

    @Override
    public String toString() {
        return "SkyRole{" +
                "role=" + role +
                '}';
    }
}
