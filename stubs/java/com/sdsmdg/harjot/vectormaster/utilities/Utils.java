// Stand-in for VectorMaster's Utils (com.sdsmdg.harjot.vectormaster.utilities): dpToPx, dp in
// pixels at the system's display density.
package com.sdsmdg.harjot.vectormaster.utilities;

import android.content.res.Resources;

public class Utils {
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
