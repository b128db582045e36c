// Stand-in for the Tencent MTA statistics SDK's StatService (com.tencent.stat, short name m).
// No statistics are collected or sent.
package com.tencent.stat;

import android.content.Context;

public class m {
    /** registerActivityLifecycleCallbacks */
    public static void a(Context application) {
    }
}
