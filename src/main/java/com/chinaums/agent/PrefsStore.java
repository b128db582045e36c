/*
 * Wraps one named SharedPreferences file opened in private mode, fetched anew on every call. Every
 * accessor except clear rejects a null or empty key with NullPointerException. Writes use commit,
 * so they run synchronously and return whether the change was stored.
 */
package com.chinaums.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences的读写封装类
 */
public class PrefsStore {
    private String name;
    private Context context;

    private SharedPreferences prefs() {
        return this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
    }

    public PrefsStore(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public String getString2(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("参数为空");
        }
        // A missing key returns an empty string rather than null.
        return prefs().getString(key, "");
    }

    public boolean putString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException();
        }
        return prefs().edit().putString(key, value).commit();
    }

    public long getLong2(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("参数为空");
        }
        // A missing key returns 7, not 0.
        return prefs().getLong(key, 7);
    }

    /**
     * The boxed value is unboxed for putLong, so passing null throws NullPointerException.
     */
    public boolean putLong2(String key, Long value) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException();
        }
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException();
        }
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("参数为空");
        }
        // A missing key reads as false.
        return prefs().getBoolean(key, false);
    }

    public boolean clear() {
        return prefs().edit().clear().commit();
    }

}
