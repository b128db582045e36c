package com.cyvoro.worker.callback;

import android.view.View;

import com.cyvoro.worker.model.OrderModel;

/** A fragment that handles the toolbar action of its host, for the host's order. */
public interface OnActionClicked {

    void onActionClicked(View v, int type, OrderModel order);
}
