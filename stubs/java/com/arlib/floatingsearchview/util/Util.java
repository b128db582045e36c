// Stand-in for FloatingSearchView's Util (com.arlib.floatingsearchview.util): setIconColor.
package com.arlib.floatingsearchview.util;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class Util {
    /** setIconColor: tints the icon with the colour */
    public static void setIconColor(ImageView icon, int color) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
