package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * Company information shown on the about screen; kept on disk between runs.
 */
public class AppInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String intro;
    public String name;
    public String mobile;
}
