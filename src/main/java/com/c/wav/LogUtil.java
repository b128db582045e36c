package com.c.wav;

import android.util.Log;

/**
 * Log of the media-processing helpers.
 */
public class LogUtil {
    private static final String TAG = "wav";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
