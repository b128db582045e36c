package com.cyvoro.worker.callback;

/** Answer of a confirm/cancel prompt. */
public interface CCInterface {

    void onConfirm();

    void onCancel();
}
