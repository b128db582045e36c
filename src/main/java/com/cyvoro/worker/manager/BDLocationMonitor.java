/*
 * Keeps one Baidu LocationClient for the process, created on the first getInstance call. It is set
 * to high accuracy, bd09ll coordinates, address and description, GPS on and a 60-second scan span.
 * Callers register listeners on that client and then start it. Calling start while the client is
 * already running asks for one fresh fix instead of restarting.
 */
package com.cyvoro.worker.manager;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/** One shared location client: listeners register here, and start/stop run it. */
public class BDLocationMonitor {

    private static BDLocationMonitor sInstance;

    private final LocationClient mClient;

    private BDLocationMonitor(Context context) {
        // YXGApp builds it while not yet attached; an Application is its own application context.
        mClient = new LocationClient(context instanceof android.app.Application ? context : context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // 60 * 1000 ms means one fix every 60 seconds while started.
        option.setScanSpan(60 * 1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setIsNeedLocationDescribe(true);
        mClient.setLocOption(option);
    }

    /**
     * Synchronized so two first calls can't create two clients; the first caller's context is
     * used, and later contexts are ignored.
     */
    public static synchronized BDLocationMonitor getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BDLocationMonitor(context);
        }
        return sInstance;
    }

    public void registerListener(BDLocationListener listener) {
        // Null listeners are skipped so they never reach the client.
        if (listener != null) {
            mClient.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    /**
     * The context parameter is not read; a client that is already running gets requestLocation for
     * an immediate update.
     */
    public void start(Context context) {
        if (!mClient.isStarted()) {
            mClient.start();
        } else {
            mClient.requestLocation();
        }
    }

    public void stop() {
        if (mClient.isStarted()) {
            mClient.stop();
        }
    }

    public boolean isRunning() {
        return mClient.isStarted();
    }
}
