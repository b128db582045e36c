/*
 * Reports whether the running platform is at API level Ice Cream Sandwich or newer.
 */
package com.cyvoro.worker.widget.chips;

import android.os.Build;

public class ChipsUtil {
    public static boolean supportsChipsUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return true;
        }
        return false;
    }
}
