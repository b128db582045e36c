/*
 * Reply model that carries a single element of type Target; getElement narrows BaseBack's Object
 * return to Target through a covariant override.
 */
package com.cyvoro.worker.ui.response;

/**
 * 封装基本后台通讯模型
 */
public class BaseObjectResponse<Target> implements BaseBack{

    private String msg;
    private String ret;

    private Target element;

    @Override
    public String getRet() {
        return ret;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Target getElement() {
        return element;
    }
}
