package com.cyvoro.worker.callback;

import com.cyvoro.worker.model.MsgModel;

/** Result of a query on the stored messages; callers override only the result they need. */
public abstract class OperationCallbacks {

    public void onCheckComplete(int count) {
    }

    public void onCheckComplete(MsgModel[] models) {
    }
}
