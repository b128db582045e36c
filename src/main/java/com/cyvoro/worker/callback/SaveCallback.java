package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAddapter;

/** Receives the item chosen and saved in a picker dialog. */
public interface SaveCallback {

    void onSave(BaseListAddapter.IdNameItem item);
}
