/*
 * Holds a reply's element string and msg text; only getters exist, so nothing here writes either
 * field after the object is built.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * Reply of adding a tow/dismantle record.
 */
public class AddTrackResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String element;
    private String msg;

    public String getElement() {
        return element;
    }

    public String getMsg() {
        return msg;
    }
}
