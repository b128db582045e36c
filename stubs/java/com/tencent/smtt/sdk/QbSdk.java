// Stand-in for the Tencent X5/TBS SDK's QbSdk (com.tencent.smtt.sdk). There is no X5 core to load:
// initX5Environment reports, on the main thread, that the core is done and the X5 view is not
// available (false), so the platform WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Loaded);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
