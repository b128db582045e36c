/*
 * Builds file paths under the worker/picture folder of external storage, creating that folder when
 * it is missing, and reports whether external storage is mounted.
 */
package com.cyvoro.worker.utils;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
    private static final String JPG_FILE_NAME = ".jpg";
    private static final String AUDIO_FILE_NAME = ".mp3";
    private static final String VIDEO_FILE_NAME = "videorecordtest.3gp";

    public static boolean checkExternalStorageAvailable() {
        boolean isMount = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

        return isMount;
    }

    public static String getFileName(boolean isAudio) {
        String dirString = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/worker/picture";
        File dirFile = new File(dirString);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // The name is the current epoch milliseconds plus a suffix, so a call at millisecond 1234
        // with isAudio false gives .../worker/picture/1234.jpg, and two calls in one millisecond
        // give the same path.
        return String.format("%s/%s",
                dirString,
                System.currentTimeMillis() + (isAudio ? AUDIO_FILE_NAME : JPG_FILE_NAME));
    }

    public static String getFileName(String name) {
        String dirString = Environment.getExternalStorageDirectory()
                .getPath() + "/worker/picture";
        File dirFile = new File(dirString);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // The given name is appended unchanged, with no timestamp or suffix added.
        return String.format("%s/%s",
                dirString,
                name);
    }
}
