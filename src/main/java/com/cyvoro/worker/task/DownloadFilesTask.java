/*
 * Saves a bitmap to the file behind a type-specific URI, passes that file to HelpUtil.updateUri,
 * then decodes a barcode from the same bitmap on a background thread. The constructor picks the
 * file name and description from the type: 0, 1 or anything else. doInBackground writes, registers
 * and decodes in that order. onPostExecute hands the decoded text to HelpUtils.showAliPay for type
 * 1 or to HelpUtils.showWcPay otherwise, but only while the weakly held context is still alive.
 */
package com.cyvoro.worker.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.google.zxing.Result;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

public final class DownloadFilesTask extends AsyncTask<URL, Integer, Result> {
    private Bitmap bitmap;
    private int type;
    /**
     * Weak so a destroyed caller is not kept in memory while the task runs; onPostExecute does
     * nothing once it is cleared.
     */
    private WeakReference<Context> contextWeakReference;
    private Uri uri;
    private String desc;

    public DownloadFilesTask(Context context, Bitmap bi, int _type) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        bitmap = bi;
        type = _type;
        contextWeakReference = new WeakReference<>(context);
        // Type 0 and the default branch append the current time in ms to the name, for example
        // wechat_12345.jpg, so repeated saves get distinct names; type 1 always passes alipay.jpg.
        if (type == 0) {
            desc = "帮家微信交款二维码";
            StringCompanionObject unit = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull((Object) locale, "Locale.getDefault()");
            Object[] args = new Object[]{System.currentTimeMillis()};
            String format = String.format(locale, "wechat_%s.jpg", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(locale, format, *args)");
            uri = CameraUtils.getOutputMediaFileUri(format);
        } else if (type == 1) {
            desc = "帮家支付宝交款二维码";
            uri = CameraUtils.getOutputMediaFileUri("alipay.jpg");
        } else {
            desc = "二维码";
            StringCompanionObject unit = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull((Object) locale, "Locale.getDefault()");
            Object[] args = new Object[]{System.currentTimeMillis()};
            String format = String.format(locale, "barcode_%s.jpg", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(locale, format, *args)");
            uri = CameraUtils.getOutputMediaFileUri(format);
        }
    }

    /**
     * These accessors expose the constructor's fields; changing uri, bitmap or type before execute
     * changes what doInBackground writes and decodes, and which branch onPostExecute takes.
     */
    public final Bitmap getBitmap$app_taiyangyuRelease() {
        return bitmap;
    }

    public final void setBitmap$app_taiyangyuRelease(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getType$app_taiyangyuRelease() {
        return type;
    }

    public final void setType$app_taiyangyuRelease(int type) {
        this.type = type;
    }

    public final WeakReference<Context> getContextWeakReference$app_taiyangyuRelease() {
        return contextWeakReference;
    }

    public final void setContextWeakReference$app_taiyangyuRelease(WeakReference<Context> weakReference) {
        contextWeakReference = weakReference;
    }

    public final Uri getUri$app_taiyangyuRelease() {
        return uri;
    }

    public final void setUri$app_taiyangyuRelease(Uri uri) {
        this.uri = uri;
    }

    public final String getDesc$app_taiyangyuRelease() {
        return desc;
    }

    public final void setDesc$app_taiyangyuRelease(String desc) {
        this.desc = desc;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        // Uses the application instance, so the toast does not depend on the weakly held context.
        Toast.makeText((Context) YXGApp.Companion.getSInstance(), (CharSequence) "正在加载图片...", Toast.LENGTH_LONG).show();
    }

    protected Result doInBackground(URL... urls) {
        // The URL arguments are only null-checked; the work itself uses the bitmap and uri fields.
        Intrinsics.checkParameterIsNotNull(urls, "urls");
        Bitmap bitmap = this.bitmap;
        Uri uri = this.uri;
        // ImageUtil.toFile runs first so that the path handed to HelpUtil.updateUri below refers
        // to what it produced.
        ImageUtil.toFile(bitmap, uri != null ? uri.getPath() : null, 80);
        // The application instance is used rather than the weak context, so this step does not
        // depend on the caller still existing.
        Context context = (Context) YXGApp.Companion.getSInstance();
        Uri fileUri = this.uri;
        File file = new File(fileUri != null ? fileUri.getPath() : null);
        Bitmap fileBitmap = this.bitmap;
        String description = this.desc;
        HelpUtil.updateUri(context, file, fileBitmap, description);
        // Decoding reads the in-memory bitmap, not the saved file; onPostExecute handles a null
        // Result.
        return HelpUtils.recoginze(this.bitmap);
    }

    protected void onPostExecute(Result result) {
        // Acts only while the caller's context is still reachable; otherwise the result is
        // dropped.
        if (this.contextWeakReference != null) {
            WeakReference<Context> weakReference = this.contextWeakReference;
            if (weakReference == null) {
                Intrinsics.throwNpe();
            }
            if (weakReference.get() != null) {
                // Type 1 needs a Result with non-empty text, and only logs and returns otherwise.
                if (this.type == 1) {
                    Common.showLog("onPostExecute type 1");
                    if (result == null) {
                        Common.showLog("onPostExecute result == null");
                        return;
                    }
                    if (TextUtils.isEmpty(result.getText())) {
                        Common.showLog("onPostExecute TextUtils.isEmpty");
                        return;
                    }
                    Context aliPayContext = this.contextWeakReference != null ? this.contextWeakReference.get() : null;
                    HelpUtils.showAliPay(aliPayContext, result.getText());
                    return;
                }
                // Every other type reaches showWcPay even when result is null, passing null text
                // in that case.
                Context wcPayContext = this.contextWeakReference != null ? this.contextWeakReference.get() : null;
                HelpUtils.showWcPay(wcPayContext, result != null ? result.getText() : null);
            }
        }
    }

    protected void onProgressUpdate(Integer... values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
    }
}
