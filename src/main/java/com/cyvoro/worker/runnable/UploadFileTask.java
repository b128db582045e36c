/*
 * Runs one picture upload as a Runnable. It reports the start to the UploadManager and sends the
 * local file with an HTTP PUT to the object-store base URL. On success it records the stored URL
 * on the OrderPicItem, and it then reports exactly one final state, complete or failed.
 */
package com.cyvoro.worker.runnable;

import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.manager.UploadManager;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one order picture to the object store on a worker thread and reports the state to
 * UploadManager: started (0), complete (1, the item's picurl set) or failed (100).
 */
public class UploadFileTask implements Runnable {

    private static final int UPLOAD_STARTED = 0;
    private static final int UPLOAD_COMPLETE = 1;
    private static final int UPLOAD_FAILED = 100;

    private final UploadManager mManager;
    private final OrderPicManager.OrderPicItem mItem;
    private final int mType;

    public UploadFileTask(UploadManager manager, OrderPicManager.OrderPicItem item, int type) {
        mManager = manager;
        mItem = item;
        mType = type;
    }

    /** The local file being uploaded; it identifies the task. */
    public String getFileUrl() {
        return mItem.getLocalPath();
    }

    public OrderPicManager.OrderPicItem getOrderPicItem() {
        return mItem;
    }

    @Override
    public void run() {
        mManager.handleState(this, UPLOAD_STARTED);
        // The object key is the type folder plus the file's name, e.g. type 3 and
        // /sdcard/pic/123.jpg give 3/123.jpg.
        String key = mType + "/" + new File(getFileUrl()).getName();
        Request request = new Request.Builder().url(OSSHelper.OSSBASE_URL + key)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(getFileUrl()))).build();
        // try-with-resources closes the response; a non-2xx status or any exception falls through
        // to the failure report below.
        try (Response response = OkHttpClientManager.getClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                mItem.setPicUrl(OSSHelper.OSSBASE_URL + key);
                mManager.handleState(this, UPLOAD_COMPLETE);
                // Returning here keeps the failure state below from also being reported after a
                // success.
                return;
            }
        } catch (Exception e) {
            LogUtils.LOGE("UploadFileTask", key + ": " + e);
        }
        mManager.handleState(this, UPLOAD_FAILED);
    }
}
