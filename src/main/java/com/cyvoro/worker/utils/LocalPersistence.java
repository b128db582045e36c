package com.cyvoro.worker.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Keeps one Serializable object per file in the app's private files. */
public class LocalPersistence {

    public static void witeObjectToFile(Context context, Object object, String filename) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(filename, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (Exception e) {
            LogUtils.LOGE("LocalPersistence", "write " + filename + " failed: " + e);
        }
    }

    /** The object stored in the file, or null when there is none or it cannot be read. */
    public static Object readObjectFromFile(Context context, String filename) {
        File file = new File(context.getFilesDir(), filename);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtils.LOGE("LocalPersistence", "read " + filename + " failed: " + e);
            return null;
        }
    }
}
