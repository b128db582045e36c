// Stand-in for SmartRefreshLayout's DensityUtil (com.scwang.smartrefresh.layout.util, short name
// com.scwang.smartrefresh.layout.e.b_2): dp to pixels on the system display.
package com.scwang.smartrefresh.layout.e;

import android.content.res.Resources;

public class b_2 {
    /** dp2px (static) */
    public static int a(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dip2px (instance) */
    public int b(float dp) {
        return a(dp);
    }
}
