/*
 * Collects the outcomes of file-upload tasks and records each completed upload's picture item
 * through OrderPicManager on the main thread. Tasks report through handleState. A completed item
 * is stored in mUploadStates under that map's lock, keyed by file URL, then posted to a
 * main-looper Handler that passes it to addOrderPic along with the context set by init.
 */
package com.cyvoro.worker.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvoro.worker.runnable.UploadFileTask;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class UploadManager {

    /**
     * State codes travel as Message.what. Only UPLOAD_COMPLETE leads to work on the main thread.
     */
    static final int UPLOAD_COMPLETE = 1;
    static final int UPLOAD_INIT = -1;
    static final int UPLOAD_STARTED = 0;
    static final int UPLOAD_FAILED = 100;

    /**
     * No case in handleState matches this, so the default branch posts it, and handleMessage then
     * ignores it.
     */
    static final int TASK_COMPLETE = 10000;

    // Image cache size in bytes (4 MB)
    private static final int IMAGE_CACHE_SIZE = 1024 * 1024 * 4;

    // The number of processor cores on the device
    private static int NUMBER_OF_CORES =
            Runtime.getRuntime().availableProcessors();

    private static final TimeUnit KEEP_ALIVE_TIME_UNIT;

    private static final int CORE_POOL_SIZE = 9;

    private static final int MAXIMUM_POOL_SIZE = 9;

    private ExecutorService sUploadThreadPool = Executors.newFixedThreadPool(MAXIMUM_POOL_SIZE);

    private final Queue<UploadFileTask> mUploadFileTaskQueue =
            new LinkedBlockingQueue<UploadFileTask>();

    private final HashMap<String, OrderPicManager.OrderPicItem> mUploadStates =
            new HashMap<String, OrderPicManager.OrderPicItem>();
    private final OrderPicManager mOrderPicManager = OrderPicManager.getInstance();

    private static Handler mHandler;
    private Context mContext;

    private static UploadManager sInstance = null;

    static {
        // The static block creates the single instance at class load. init must still run before a
        // completed upload is handled, because handleMessage passes mContext to addOrderPic.
        KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
        // Creates a single static instance of UploadManager
        sInstance = new UploadManager();
    }

    public static void init(Context context) {
        sInstance.mContext = context;
    }

    private UploadManager() {
        // The Handler is bound to the main looper, so addOrderPic runs on the main thread no
        // matter which thread called handleState.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                UploadFileTask task = (UploadFileTask) msg.obj;
                int state = msg.what;
                switch (state) {
                    case UPLOAD_STARTED:
                        break;
                    case UPLOAD_COMPLETE:
                        mOrderPicManager.addOrderPic(mContext, task.getOrderPicItem());
                        break;
                }
            }

        };
    }

    public void handleState(UploadFileTask task, int state) {
        switch (state) {
            case UPLOAD_STARTED:
                break;
            case UPLOAD_COMPLETE:
                OrderPicManager.OrderPicItem new_item = task.getOrderPicItem();
                // The map is written only under its own lock.
                synchronized (mUploadStates) {
                    mUploadStates.put(task.getFileUrl(), new_item);
                }
                mHandler.obtainMessage(state, task).sendToTarget();
                break;
            case UPLOAD_FAILED:
                break;
            default:
                mHandler.obtainMessage(state, task).sendToTarget();
                break;
        }
    }

}
