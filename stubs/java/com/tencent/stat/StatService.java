// Stand-in for the Tencent MTA statistics SDK's StatService (com.tencent.stat).
// No statistics are collected or sent.
package com.tencent.stat;

import android.content.Context;

public class StatService {
    public static void registerActivityLifecycleCallbacks(Context application) {
    }
}
