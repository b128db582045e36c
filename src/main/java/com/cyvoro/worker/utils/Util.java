package com.cyvoro.worker.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Share helpers. */
public class Util {

    /** The bitmap as PNG bytes; recycles the bitmap when needRecycle. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
