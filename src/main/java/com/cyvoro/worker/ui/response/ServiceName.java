package com.cyvoro.worker.ui.response;

import java.io.Serializable;

public class ServiceName implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
