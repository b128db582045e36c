package com.chinaums.sdk.service;

/**
 * SDK settings. The payment services (order lookup, pay status, sign-for, sign, log upload and
 * the mpos front service) are all reached under {@link #server}; it points at this machine and
 * whoever hosts the SDK sets it before use (port chosen at start).
 */
public class SdkConfig {

    /** Logcat output of Logger2. */
    public static boolean debug = false;

    /** Root of the payment services, scheme://host:port without a trailing slash. */
    public static String server = "http://127.0.0.1:8060";

    /** Roots of the front-service endpoints, in the order EndpointSelector tries them. */
    public static String[] agentServers = {server};
}
