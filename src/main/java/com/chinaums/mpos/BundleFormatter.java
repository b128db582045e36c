package com.chinaums.mpos;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Text helpers of the plugin: bundle dumps for the log, request unpacking, and the formats the
 * result fields are given in.
 */
public class BundleFormatter {

    /** "{ key=value, ..." for the log (callers close it). */
    public static String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return "{ null";
        }
        StringBuilder sb = new StringBuilder("{ ");
        boolean first = true;
        for (String key : bundle.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(bundle.get(key));
            first = false;
        }
        return sb.toString();
    }

    /** The bundle, one key=value per line. */
    public static String format(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append('=').append(bundle.get(key)).append('\n');
        }
        return sb.toString();
    }

    /** Copies every field of the JSON in "ums_request" into the bundle as strings. */
    public static void unpackRequest(Bundle extras) throws Exception {
        JSONObject json = new JSONObject(extras.getString("ums_request"));
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            extras.putString(key, json.optString(key));
        }
    }

    /** " 耗时:NNNms", the time since startTime. */
    public static String formatDuration(long startTime) {
        return " 耗时:" + (System.currentTimeMillis() - startTime) + "ms";
    }

    public static String elapsedSince(long startTime) {
        return formatDuration(startTime);
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isEmpty(String s) {
        return !isNotEmpty(s);
    }

    /** The trimmed value, "" for null. */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    /** The value, "" for null. */
    public static String toSafeString(String s) {
        return s == null ? "" : s;
    }

    /** Card number with all but the first six and last four digits starred. */
    public static String maskCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 10) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 6));
        for (int i = 6; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    public static String maskAccount(String account) {
        return maskCardNo(account);
    }

    /** A zero-padded amount in cents ("000000000100") as plain cents ("100"). */
    public static String formatAmount(String amount) {
        if (isEmpty(amount)) {
            return amount;
        }
        try {
            return String.valueOf(Long.parseLong(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** A trace number as six digits. */
    public static String formatTrace(String trace) {
        if (trace == null) {
            return null;
        }
        String t = trace.trim();
        while (t.length() < 6) {
            t = "0" + t;
        }
        return t;
    }

    /** HHmmss as HH:mm:ss, yyyyMMddHHmmss as yyyy-MM-dd HH:mm:ss; anything else unchanged. */
    public static String formatTime(String time) {
        if (time == null || !time.matches("\\d+")) {
            return time;
        }
        if (time.length() == 6) {
            return time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6);
        }
        if (time.length() == 14) {
            return time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8) + " "
                    + time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
        }
        return time;
    }

    /** The url with http:// put in front when it has no scheme. */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String u = url.trim();
        return u.contains("://") ? u : "http://" + u;
    }

    /** The last |-separated part of a value (the whole value when it has none). */
    public static String extract(String value) {
        if (value == null) {
            return null;
        }
        int i = value.lastIndexOf('|');
        return i < 0 ? value : value.substring(i + 1);
    }
}
