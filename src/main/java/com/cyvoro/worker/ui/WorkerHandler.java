package com.cyvoro.worker.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that passes each message to its WorkerHandlerInterface. The target is held
 * weakly, so a pending message does not keep a closed screen alive; once it is gone the message is
 * dropped.
 */
public class WorkerHandler extends Handler {

    private final WeakReference<WorkerHandlerInterface> mTarget;

    public WorkerHandler(WorkerHandlerInterface target) {
        super(Looper.getMainLooper());
        mTarget = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        WorkerHandlerInterface target = mTarget.get();
        if (target != null) {
            target.onWorkerFinished(msg);
        }
    }
}
