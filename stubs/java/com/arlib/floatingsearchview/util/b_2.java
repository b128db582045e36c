// Stand-in for FloatingSearchView's Util (com.arlib.floatingsearchview.util, short name b_2).
package com.arlib.floatingsearchview.util;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class b_2 {
    /** setIconColor: tints the icon with the colour */
    public static void a(ImageView icon, int color) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
