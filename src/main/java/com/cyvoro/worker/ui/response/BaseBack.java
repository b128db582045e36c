/*
 * Contract for a server reply that exposes ret, msg and an untyped element payload.
 */
package com.cyvoro.worker.ui.response;

/**
 * 通用返回参数
 */
public interface BaseBack {

    public String getRet();

    public String getMsg();

    public Object getElement();
}
