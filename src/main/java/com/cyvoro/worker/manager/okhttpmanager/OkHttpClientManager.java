/*
 * Builds GET or POST form requests from RequestParams and sends them on one lazily created OkHttp
 * client, which has a 15s connect timeout, a 30s read timeout and the Retro log interceptor.
 * onRequestStart runs on the calling thread before the call is queued. OkHttp's background result
 * becomes one deliver call, which posts onSuccess or onFailure and then onRequestFinish to the
 * main looper.
 */
package com.cyvoro.worker.manager.okhttpmanager;

import android.os.Handler;
import android.os.Looper;

import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.utils.LogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends form requests with one shared OkHttp client and reports to a {@link BaseCallback} on the
 * main thread.
 */
public class OkHttpClientManager {

    private static final String TAG = "OkHttpClientManager";

    private static OkHttpClient sClient;
    /**
     * Bound to the main looper so callbacks run on the UI thread whichever thread OkHttp answers
     * on.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so concurrent first calls share one client and its connection pool.
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(Retro.getLogGenerator())
                    .build();
        }
        return sClient;
    }

    /** GET with the params as the query string. */
    public static void get(String url, RequestParams params, BaseCallback callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, before onRequestStart
        // has run.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                // addQueryParameter percent-encodes keys and values before they are appended to
                // the query.
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /** POST with the params as an url-encoded form. */
    public static void post(String url, RequestParams params, BaseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), callback);
    }

    private static void enqueue(Request request, final BaseCallback callback) {
        // onRequestStart runs directly on the caller's thread, not through sHandler.
        if (callback != null) {
            callback.onRequestStart();
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.LOGE(TAG, call.request().url() + " failed: " + e);
                // -1 marks a failure with no HTTP reply at all, as BaseCallback documents.
                deliver(callback, -1, "网络不给力，请稍后重试", null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on OkHttp's thread; string() consumes it, so it can be
                // read only once.
                String body = response.body() == null ? "" : response.body().string();
                // Only 2xx codes reach onSuccess; for example, a 404 with an empty reason phrase
                // reaches onFailure as (404, "HTTP 404").
                if (response.isSuccessful()) {
                    deliver(callback, response.code(), null, body);
                } else {
                    deliver(callback, response.code(), response.message() == null || response.message().isEmpty()
                            ? "HTTP " + response.code() : response.message(), null);
                }
            }
        });
    }

    private static void deliver(final BaseCallback callback, final int code, final String msg, final String body) {
        if (callback == null) {
            return;
        }
        sHandler.post(() -> {
            // A non-null body is what selects success, which is why failures pass null; a
            // successful empty reply passes "" and still counts as success.
            if (body != null) {
                callback.onSuccess(body);
            } else {
                callback.onFailure(code, msg);
            }
            // onRequestFinish runs in the same posted task after either outcome, so it always
            // comes last.
            callback.onRequestFinish();
        });
    }
}
