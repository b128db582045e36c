package com.chinaums.mpos;

import android.app.Activity;
import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The plugin's client state: the merchant and terminal it works for, the device, and the results
 * collected for the current call.
 */
public class ClientInfo implements ModuleInitializer {
    private static final ClientInfo instance = new ClientInfo();

    /** Merchant and terminal the session is signed in for. */
    public static class Account {
        public String merchantId = "";
        public String termId = "";
    }

    /** Merchant and terminal of the bound device. */
    public static class TerminalInfo {
        public String merchantId = "";
        public String termId = "";
        public String sysNo = "";
    }

    /** Merchant and terminal as the host app gave them. */
    public static class Info {
        public String merchantId = "";
        public String terminalId = "";
    }

    /** Kind of card device in use. */
    public static class DeviceType {
        public String code = "";
    }

    private static Account account = new Account();
    private static TerminalInfo terminalInfo = new TerminalInfo();
    private static Info info = new Info();
    private static DeviceType deviceType = new DeviceType();
    private static List resultList = new ArrayList();

    public static ClientInfo getInstance() {
        return instance;
    }

    @Override
    public void initClient(Context context) {
        resultList = new ArrayList();
    }

    @Override
    public void shutdown() {
    }

    public static void setResultList(List list) {
        resultList = list;
    }

    public static List getResultList() {
        return resultList;
    }

    public static Account getAccount() {
        return account;
    }

    public static TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public static Info getInfo() {
        return info;
    }

    public static DeviceType getDeviceType() {
        return deviceType;
    }

    public static String getDeviceSerial() {
        return TimeUtil.getDeviceSerial();
    }

    /** The phone's IPv4 address, or "" without a network. */
    public static String getDeviceInfo() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            AppLog.logException("getDeviceInfo: ", e);
        }
        return "";
    }

    /** The server ended the session: the sign-in is dropped and the plugin page closes. */
    public static void onSessionExpired(Context context) {
        account = new Account();
        terminalInfo = new TerminalInfo();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
