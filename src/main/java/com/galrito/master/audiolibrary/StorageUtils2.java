/*
 * Resolves and creates the app's storage folders: a root on external storage when it is mounted,
 * otherwise under the internal files directory, and a record folder inside it.
 */
package com.galrito.master.audiolibrary;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Function: 文件存储工具类
 */
public class StorageUtils2 {

    /**
     * 获得文件根目录
     */
    public static File getRootDir(Context context) {
        boolean isExist = "mounted".equals(Environment.getExternalStorageState())
                && Environment.getExternalStorageDirectory().exists();
        String dirName = "yxg-worker/";
        // The format yields a doubled slash, as in .../yxg-worker//, which java.io.File normalizes
        // away.
        String fileMainDirPath = isExist ?
                String.format("%s/%s/", Environment.getExternalStorageDirectory().getAbsolutePath(), dirName)
                : String.format("%s/%s/", context.getApplicationContext().getFilesDir().getAbsolutePath(), dirName);
        File rootFile = new File(fileMainDirPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }

        return rootFile;
    }

    public static File getRecordDir(Context context) {
        File rootDir = getRootDir(context);
        File recordDir = new File(rootDir.getAbsolutePath(), "record/");
        if (!recordDir.exists()) {
            // mkdir suffices because getRootDir has just tried to create the parent.
            recordDir.mkdir();
        }
        return recordDir;
    }
}
