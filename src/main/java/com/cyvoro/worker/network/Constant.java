package com.cyvoro.worker.network;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

/**
 * Addresses of the server and its web pages. All of them follow the base URL kept by
 * {@link SharedPreferencesHelper} (set from the domain answered at login, or by the
 * release/test chooser); {@link #updateUrl()} recomputes them after it changes.
 */
public class Constant {

    /** Sort keys of the order list. */
    public static final String[] sOrders = {"上门时间", "距离最近", "预约时间"};
    /** Accept filters of the order list: all, accepted (status 1), not yet accepted (status 0). */
    public static final String[] sAccepts = {"全部", "已接单", "未接单"};

    public static final int STATUS_REPARING = 2;

    public static boolean DEBUG_MODE;
    public static String BASE_URL_DEBUG = "";

    /** Scheme and host, without a trailing slash. */
    public static String sitUrl_base = "";
    /** Prefix of the contract and parts endpoints. */
    public static String sitUrl = "";
    /** Prefix of the login endpoints (login2/, login3/). */
    public static String sitUrl_login = "";

    public static String SKY_URL = "";
    public static String STATISTICS_URL = "";
    public static String KNOWLEDGE_URL = "";
    public static String LOGISTICS_URL = "";
    public static String QRC_PAY_ORDER_URL = "";
    public static String ADDORDER_URL = "";
    public static String CARDLIST_URL = "";
    public static String USERINFO_URL = "";
    public static String FIXHELPER_URL = "";
    public static String CASHQUERY_URL = "";

    static {
        if (YXGApp.sInstance != null) {
            updateUrl();
        }
    }

    public static void updateUrl() {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(YXGApp.sInstance);
        String base = helper.getBaseUrl();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        DEBUG_MODE = helper.isDebug();
        BASE_URL_DEBUG = DEBUG_MODE ? base : "";
        sitUrl_base = base;
        sitUrl = base + "/Api/Index/";
        sitUrl_login = base + "/Api/Login/";
        SKY_URL = base + "/index.php/M/sky?orderno=%s";
        STATISTICS_URL = base + "/index.php/M/statistics?userid=%s";
        KNOWLEDGE_URL = base + "/index.php/M/knowledge?id=%s&userid=%s";
        LOGISTICS_URL = base + "/index.php/M/logistics?company=%s&no=%s";
        QRC_PAY_ORDER_URL = base + "/index.php/M/pay?orderno=%s&userid=%s&sign=%s";
        ADDORDER_URL = base + "/index.php/M/addorder?mobile=%s&password=%s";
        CARDLIST_URL = base + "/index.php/M/cardlist";
        USERINFO_URL = base + "/index.php/M/userinfo?userid=%s";
        FIXHELPER_URL = base + "/index.php/M/fixhelper?userid=%s&r=%s";
        CASHQUERY_URL = base + "/index.php/M/cashquery";
        updateOssUrl();
    }

    /** Points the object-store URL prefix at the current server. */
    public static void updateOssUrl() {
        if (sitUrl_base.isEmpty()) {
            updateUrl();
            return;
        }
        OSSHelper.OSSBASE_URL = sitUrl_base + "/oss/";
    }

    /** The full address of an {@code Api/<Controller>/<action>} path on the current server. */
    public static String apiUrl(String path) {
        if (sitUrl_base.isEmpty()) {
            updateUrl();
        }
        return sitUrl_base + "/" + path;
    }
}
