/*
 * Keeps at most one current toast, cancelling the previous one whenever a new one is set or
 * cancelToast runs.
 */
package com.cyvoro.worker.utils;

import android.widget.Toast;

public class ToastMaster {
    private static Toast sToast;

    private ToastMaster() {
    }

    public static void setToast(Toast toast) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = toast;
    }

    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = null;
    }
}
