package com.cyvoro.worker.network;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit proxy of {@link AppApi}. Its base URL is the one in {@link SharedPreferencesHelper};
 * the proxy is built again when that setting changes (after login picks the domain).
 */
public class Retro {

    private static AppApi sApi;
    private static String sBaseUrl;

    public static synchronized AppApi get() {
        String base = SharedPreferencesHelper.getInstance(YXGApp.sInstance).getBaseUrl();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        if (sApi == null || !base.equals(sBaseUrl)) {
            sApi = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(OkHttpClientManager.getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AppApi.class);
            sBaseUrl = base;
        }
        return sApi;
    }

    /** An interceptor that logs each request and reply through {@link LogUtils}. */
    public static Interceptor getLogGenerator() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtils.LOGD("Retro", message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
