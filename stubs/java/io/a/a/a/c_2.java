// Stand-in for Fabric (io.fabric.sdk.android.Fabric, short name io.a.a.a.c_2), which starts the
// crash reporting kit. Nothing is started or reported.
package io.a.a.a;

import android.content.Context;

import com.crashlytics.android.a_2;

public class c_2 {
    private c_2() {
    }

    /** with(context, kits) */
    public static c_2 a(Context context, a_2... kits) {
        return new c_2();
    }
}
