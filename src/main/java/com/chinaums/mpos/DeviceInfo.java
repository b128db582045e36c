package com.chinaums.mpos;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the device for the plugin.
 */
public class DeviceInfo {

    /**
     * Whether the UAPI payment service app (AppConfig.uapiPackage) is installed; log tells to log
     * the answer.
     */
    public static boolean isUapiInstalled(Context context, boolean log) {
        boolean installed = false;
        if (AppConfig.uapiPackage != null && context != null) {
            try {
                context.getPackageManager().getPackageInfo(AppConfig.uapiPackage, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        if (log) {
            AppLog.log("isUapiInstalled = " + installed);
        }
        return installed;
    }

    public static String getDeviceSerial(Context context) {
        return TimeUtil.getDeviceSerial();
    }

    /** A readable dump of the device and memory state for the log. */
    public static String dumpInfo(Context context) {
        Runtime rt = Runtime.getRuntime();
        StringBuilder sb = new StringBuilder();
        sb.append("MANUFACTURER=").append(Build.MANUFACTURER).append('\n');
        sb.append("MODEL=").append(Build.MODEL).append('\n');
        sb.append("SDK_INT=").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("RELEASE=").append(Build.VERSION.RELEASE).append('\n');
        sb.append("maxMemory=").append(rt.maxMemory()).append('\n');
        sb.append("totalMemory=").append(rt.totalMemory()).append('\n');
        sb.append("freeMemory=").append(rt.freeMemory()).append('\n');
        if (context != null) {
            sb.append("package=").append(context.getPackageName()).append('\n');
        }
        return sb.toString();
    }
}
