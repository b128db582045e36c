package com.chinaums.mpos;

import android.content.Context;

/**
 * A plugin module that is set up once when the plugin starts.
 */
public interface ModuleInitializer {
    void initClient(Context context);

    void shutdown();
}
