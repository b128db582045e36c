/*
 * Base response holding the ret and msg strings that subclasses inherit, read through the BaseBack
 * getters.
 */
package com.cyvoro.worker.interf.model;

import com.cyvoro.worker.interf.structure.BaseBack;

public class BaseResponse implements BaseBack {
    protected String ret;
    protected String msg;
    @Override
    public String getRet() {
        return ret;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
