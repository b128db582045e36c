package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * Latest app version offered by the server: version name, download url and change notes.
 */
public class AppInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * "1" when the server requires this update.
     */
    public String isforce;
    public String updatecontent;
    private String name;
    private String apk;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApk() {
        return apk;
    }

    public boolean forceUpdate() {
        return "1".equals(isforce);
    }
}
