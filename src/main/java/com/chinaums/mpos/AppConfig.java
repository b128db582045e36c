package com.chinaums.mpos;

/**
 * Plugin settings, set while the plugin starts.
 */
public class AppConfig {
    /** Landscape plugin pages (manifest meta-data DeviceType). */
    public static boolean landscape = false;
    /** Environment the plugin runs against, one of UmsConstants.EnvironmentNames. */
    public static String environment = UmsConstants.EnvironmentNames.aarProd;
    /** Environment the log layout is chosen for. */
    public static String currentEnv = UmsConstants.EnvironmentNames.envProd;
    /** Larger log files. */
    public static boolean debugMode = false;
    /** Leaves SIM serial, phone number and MAC address out of requests. */
    public static boolean hideDeviceInfo = false;
    /** Package of the UAPI payment service app; null when none is expected. */
    public static String uapiPackage = null;
}
