package com.cyvoro.worker.callback;

/** Told when an editable list item changes: its position, the kind of change and the item. */
public interface ItemEditChangeListener {

    void onItemEditChanged(int position, int type, Object obj);
}
