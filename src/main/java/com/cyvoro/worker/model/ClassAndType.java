package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * A product class or type to pick from.
 */
public class ClassAndType implements Serializable {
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
