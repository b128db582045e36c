/*
 * Keeps weak references to two activities in one eagerly created instance, so other code can reach
 * them by index without keeping them alive.
 */
package com.cyvoro.worker.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

@SuppressWarnings("all")
public class CustomActivityManager {

    private static CustomActivityManager customActivityManager = new CustomActivityManager();

    private WeakReference<AppCompatActivity> topActivity;
    private WeakReference<AppCompatActivity> secondActivity;

    private CustomActivityManager() {

    }


    public static CustomActivityManager getInstance() {

        return customActivityManager;
    }


    /**
     * Index 0 returns the top activity and any other index the second one. The result is null if
     * that activity was never set or has been garbage collected.
     */
    public AppCompatActivity getActivity(int index) {

        AppCompatActivity activity;
        if (index == 0) {
            activity = topActivity != null ? topActivity.get() : null;
        } else {
            activity = secondActivity != null ? secondActivity.get() : null;

        }
        return activity;
    }

    public void setTopActivity(AppCompatActivity act) {

        topActivity = new WeakReference(act);
    }

    public void setSecondActivity(AppCompatActivity act) {

        secondActivity = new WeakReference(act);

    }
}
