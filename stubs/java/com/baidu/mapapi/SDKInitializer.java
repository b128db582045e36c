// Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi): keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
