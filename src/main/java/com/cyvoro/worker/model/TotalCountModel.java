/*
 * Tab badge item that pairs a count with a tab index, status, state and an optional message, and
 * is exposed as a list item through getId and getContent. The two constructors differ only in
 * whether message is set. Without it, message stays null and getContent returns an empty string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;

public class TotalCountModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -4793341299097852008L;

    public static final int MSG_LOGISTICS = 10001;
    public static final int MSG_CASH = 10002;

    //0 待接单 待预约 已预约 已改约 待派单 已取消
    // 1  待完成
    // 2 投诉中 维修中 待结算 核算中申诉中驳回
    //4 已完成
    public int tabIndex;

    public int status;
    public int state;
    public int count;

    public String message;

    public TotalCountModel(int count, int tabIndex, int status, int state) {
        this.count = count;
        this.tabIndex = tabIndex;
        this.status = status;
        this.state = state;
    }

    public TotalCountModel(int count, int tabIndex, int status, int state, String message) {
        this.count = count;
        this.tabIndex = tabIndex;
        this.status = status;
        this.state = state;
        this.message = message;
    }

    /**
     * The id is the tab index as text, so tabIndex 2 gives "2", and two items for the same tab
     * share one id.
     */
    @Override
    public String getId() {
        return tabIndex + "";
    }

    /**
     * Null or empty message becomes an empty string, never null.
     */
    @Override
    public String getContent() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "TotalCountModel{" +
                "tabIndex=" + tabIndex +
                ", status=" + status +
                ", state=" + state +
                ", count=" + count +
                ", message=" + message +
                '}';
    }
}
