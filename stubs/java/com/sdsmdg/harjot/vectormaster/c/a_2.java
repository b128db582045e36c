// Stand-in for VectorMaster's Utils (com.sdsmdg.harjot.vectormaster.utilities, short name
// com.sdsmdg.harjot.vectormaster.c.a_2).
package com.sdsmdg.harjot.vectormaster.c;

import android.content.res.Resources;

public class a_2 {
    /** dpToPx */
    public static float a(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
