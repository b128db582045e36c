package com.cyvoro.worker.callback;

/** Told when a list item is swiped or its delete action changes state (-1, 0, 1). */
public interface OnDeleteAction {

    void onActionStateChanged(int position, int action);
}
