package com.cyvoro.worker.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.network.Constant;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures, recordings and files to the object store. An object is stored under the key
 * {@code <type>/<name>} with an HTTP PUT to {@link #OSSBASE_URL} + key, and is read back from
 * that same URL. Results are reported on the main thread.
 */
public class OSSHelper {

    /** Prefix of every object URL; follows the server address (see Constant.updateOssUrl). */
    public static String OSSBASE_URL = "";

    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private static OSSHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface UploadCallback {
        void onUploadSuccess(FinishOrderModel.OrderPic pic, int position);

        void onUploadFailed(Object data, int position);
    }

    public static synchronized OSSHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OSSHelper();
        }
        if (TextUtils.isEmpty(OSSBASE_URL)) {
            Constant.updateOssUrl();
        }
        return sInstance;
    }

    /** Drops the helper after the account changes, so the next use starts afresh. */
    public void setNull() {
        sInstance = null;
    }

    public void uploadFile(int type, String name, byte[] data, SimpleCallbck callback) {
        put(type + "/" + name, RequestBody.create(OCTET, data), "", callback);
    }

    public void uploadFile(int type, String name, String localPath, SimpleCallbck callback) {
        put(type + "/" + name, RequestBody.create(OCTET, new File(localPath)), localPath, callback);
    }

    /**
     * Uploads the picture at path for order orderno; position is handed back to the callback with
     * the stored picture.
     */
    public void uploadPic(String path, String desc, String orderno, int type, final int position, final UploadCallback callback) {
        String name = (TextUtils.isEmpty(orderno) ? "" : orderno + "_") + System.currentTimeMillis() + "_" + new File(path).getName();
        uploadFile(type, name, path, new SimpleCallbck() {
            @Override
            public void onSuccess(Object data, String key, String localPath) {
                FinishOrderModel.OrderPic pic = new FinishOrderModel.OrderPic();
                pic.picurl = OSSBASE_URL + key;
                if (callback != null) {
                    callback.onUploadSuccess(pic, position);
                }
            }

            @Override
            public void onFailure(Object data, String key, String localPath) {
                if (callback != null) {
                    callback.onUploadFailed(data, position);
                }
            }
        });
    }

    private void put(final String key, RequestBody body, final String localPath, final SimpleCallbck callback) {
        Request request = new Request.Builder().url(OSSBASE_URL + key).put(body).build();
        OkHttpClientManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.LOGE("OSSHelper", "upload " + key + " failed: " + e);
                report(false, e.toString(), key, localPath, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                report(ok, "HTTP " + response.code(), key, localPath, callback);
            }
        });
    }

    private void report(final boolean ok, final Object data, final String key, final String localPath, final SimpleCallbck callback) {
        if (callback == null) {
            return;
        }
        mHandler.post(() -> {
            if (ok) {
                callback.onSuccess(data, key, localPath);
            } else {
                callback.onFailure(data, key, localPath);
            }
        });
    }
}
