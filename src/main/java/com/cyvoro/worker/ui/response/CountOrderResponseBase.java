/*
 * Extends the CountOrder list response with an int right value, which is 0 unless setRight is
 * called.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseListResponse;

/**
 File description:
        特殊返回结果中包括一个子类的权限
 */


public class CountOrderResponseBase extends BaseListResponse<CountOrder> {
    private int right ;

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
