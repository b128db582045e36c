package com.chinaums.mpos;

import android.content.Context;

/**
 * Use of the UAPI payment service app, when it is installed.
 */
public class UapiModule implements ModuleInitializer {
    private static final UapiModule instance = new UapiModule();

    private static boolean uapiInUse = false;

    public static UapiModule getInstance() {
        return instance;
    }

    /** Switches the plugin to the installed UAPI service. */
    public static void initUapi() {
        uapiInUse = true;
        AppLog.log("UAPI service in use: " + AppConfig.uapiPackage);
    }

    public static boolean isUapiInUse() {
        return uapiInUse;
    }

    @Override
    public void initClient(Context context) {
        uapiInUse = false;
    }

    @Override
    public void shutdown() {
        uapiInUse = false;
    }
}
