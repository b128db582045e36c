// Stand-in for SmartRefreshLayout's DensityUtil (com.scwang.smartrefresh.layout.util): dp to
// pixels on the system display.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public int dip2px(float dp) {
        return dp2px(dp);
    }
}
