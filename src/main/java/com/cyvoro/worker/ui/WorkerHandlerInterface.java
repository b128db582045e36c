package com.cyvoro.worker.ui;

import android.os.Message;

/**
 * Receives, on the main thread, the message a background worker sends through a WorkerHandler.
 */
public interface WorkerHandlerInterface {

    void onWorkerFinished(Message msg);
}
