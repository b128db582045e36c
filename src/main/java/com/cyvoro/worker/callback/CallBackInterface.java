package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAddapter;

/** Receives the item selected in a dialog or list. */
public interface CallBackInterface {

    void onSelected(BaseListAddapter.IdNameItem item);
}
