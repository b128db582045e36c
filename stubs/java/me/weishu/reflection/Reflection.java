// Stand-in for FreeReflection (me.weishu.reflection.Reflection), which lifts Android's limits on
// reflecting hidden APIs. There are no such limits on this host, so unseal has nothing to do.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    /** unseal: 0 = done */
    public static int unseal(Context context) {
        return 0;
    }
}
