/*
 * Helper service that brings LocationService back. On creation it starts Daemon for itself and
 * arms a one-shot wakeup alarm. Each start command from a logged-in user arms the alarm again and
 * starts LocationService if the running-service list does not contain it. Binding is refused,
 * since onBind returns null.
 */
package com.cyvoro.worker.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyvoro.worker.daemon.Daemon;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;

/**
 * This is used for keeping LocationService alive:
 * it runs a daemon and schedules a wakeup alarm, and restarts
 * LocationService when it is not running.
 */
public class AssistService extends Service {
    private static final String TAG = LogUtils.makeLogTag(AssistService.class);


    public AssistService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Arms a single RTC_WAKEUP broadcast one second from now. The PendingIntent has the same
     * action and request code 100 as the repeating alarm in LocationService.invokeService, so the
     * system treats the two as one, and setting either one replaces the other's pending alarm.
     */
    public void autoWakeupReceiver() {
        final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.sunrain.alarmreceiver");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, intent, 0);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, pendingIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Daemon.run(this, AssistService.class, 60);
        autoWakeupReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A logged-out user gets no alarm and no LocationService start, but START_STICKY still
        // asks the system to recreate this service if it is killed.
        if (!CommonUtils.getUserInfo(this).isLogin()) {
            return START_STICKY;
        }
        autoWakeupReceiver();
        if (!isWorked(this, "com.cyvoro.worker.service.LocationService")) {
            Intent i = new Intent(this, LocationService.class);
            startService(i);
        }

        return START_STICKY;
    }
 
    /**
     * Scans at most 100 running services and compares the fully qualified class name exactly, so
     * name must be in a form like com.cyvoro.worker.service.LocationService.
     */
    public static boolean isWorked(Context ctx, String name) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(ACTIVITY_SERVICE);
        java.util.List<ActivityManager.RunningServiceInfo> runningService = am.getRunningServices(100);
        for (int i = 0; i < runningService.size(); i++) {
            if(runningService.get(i).service.getClassName().equals(name)){
                return true;
            }
        }
        return false;
    }
}
