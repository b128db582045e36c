package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * An organisation of the audit orders (id, name).
 */
public class GreeOrgan implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
