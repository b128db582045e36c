package com.cyvoro.worker.model;

/**
 * Server reply envelope: ret (0 = success; -1 when the reply had none), msg, and the payload in
 * element.
 */
public class Base<T> {

    private int ret = -1;
    private String msg;
    private T element;
    private String autosettle;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getElement() {
        return element;
    }

    public String getAutosettle() {
        return autosettle;
    }

    @Override
    public String toString() {
        return "Base{ret=" + ret + ", msg='" + msg + "', element=" + element + "}";
    }
}
