// Stand-in for the Baidu Map SDK's BMapManager (com.baidu.mapapi): the context given to SDKInitializer.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
