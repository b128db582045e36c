package com.cyvoro.worker.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.cyvoro.worker.YXGApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Picture helpers: scaling for upload, saving, watermarking and loading from the network. */
public class ImageUtil {

    private static final String TAG = "ImageUtil";
    /** The picture-quality setting: true for "标准" (standard), false for high quality. */
    public static boolean sIsStandard = true;
    /** Size a picture prepared for upload is compressed down to: 100 KB standard, 400 KB high. */
    public static int sThresholdKB = 100;
    /** Long side of a picture prepared for upload. */
    private static final int MAX_SIDE = 1280;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Loads the image at url (into the image cache) and reports to listener. */
    public static void downloadImage(Context context, String url, ImageLoadingListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        loader.loadImage(url, listener);
    }

    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** The picture decoded at about reqWidth x reqHeight (a power-of-two step down). */
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The picture scaled so that its long side is at most 1280 pixels. */
    public static Bitmap getScaleBitmap(Context context, String path) {
        Bitmap bitmap = getSmallBitmap(path, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE / (float) longSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** The picture at path scaled for upload, as JPEG bytes of about sThresholdKB at most. */
    public static byte[] getSacleByte(String path) {
        Bitmap bitmap = getScaleBitmap(YXGApp.sInstance, path);
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > sThresholdKB * 1024 && quality > 30) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** Writes the bitmap as JPEG at the quality; false when it cannot be written. */
    public static boolean toFile(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtils.LOGE(TAG, "toFile " + path + ": " + e);
            return false;
        }
    }

    /** Copies the picture behind uri, scaled for upload, to destPath; false on failure. */
    public static boolean resizeImage(Uri uri, String destPath) {
        if (uri == null) {
            return false;
        }
        File tmp = new File(YXGApp.sInstance.getCacheDir(), "resize_" + System.currentTimeMillis());
        try (InputStream in = YXGApp.sInstance.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(tmp)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            LogUtils.LOGE(TAG, "resizeImage " + uri + ": " + e);
            return false;
        }
        boolean ok = toFile(getScaleBitmap(YXGApp.sInstance, tmp.getPath()), destPath, 85);
        tmp.delete();
        return ok;
    }

    /** Writes the bitmap with the watermark text at its bottom to destPath. */
    public static boolean drawNewBitmap(Bitmap bitmap, String mark, String destPath) {
        if (bitmap == null) {
            return false;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        paint.setTextSize(Math.max(16f, copy.getWidth() / 30f));
        float y = copy.getHeight() - paint.getTextSize();
        String[] lines = (mark == null ? "" : mark).split("\n");
        for (int i = lines.length - 1; i >= 0; i--) {
            canvas.drawText(lines[i], paint.getTextSize() / 2, y, paint);
            y -= paint.getTextSize() * 1.2f;
        }
        return toFile(copy, destPath, 85);
    }

    public static String encodeTobase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The file's extension without the dot, "" when it has none. */
    public static String getFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot == path.length() - 1 ? "" : path.substring(dot + 1);
    }
}
