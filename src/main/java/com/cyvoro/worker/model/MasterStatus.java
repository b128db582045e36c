package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * Work status of the technician ("1" working).
 */
public class MasterStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }
}
