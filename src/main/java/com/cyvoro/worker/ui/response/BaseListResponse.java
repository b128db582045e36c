/*
 * Reply model whose element payload is a list. getList and getElement return the same list, the
 * latter typed as Object to satisfy BaseBack, and right is an extra int with its own getter and
 * setter.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.ListShow;

import java.util.List;

/**
 * 封装基本后台通讯模型
 */
public class BaseListResponse<Target> implements ListShow<Target> ,BaseBack{


    private int right;

    private String msg;
    private String ret;

    private List<Target> element;

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    @Override
    public List<Target> getList() {
        return element;
    }

    @Override
    public String getRet() {
        return ret;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getElement() {
        return element;
    }
}
