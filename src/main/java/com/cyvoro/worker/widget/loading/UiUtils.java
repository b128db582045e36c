package com.cyvoro.worker.widget.loading;

import android.content.Context;
import android.view.View;

/**
 * Small view helpers.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** A view id no other view uses, for containers added from code. */
    public static int getUniqueId() {
        return View.generateViewId();
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
