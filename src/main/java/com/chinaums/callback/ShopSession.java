/*
 * Holds the logged-in shop account as a lazily created process-wide singleton and turns it into
 * ContentValues request fields. loadLastAccount fills the account fields from local preference
 * stores. When the shop id is empty, createValues reloads it before building values and throws
 * ShopIdNotFoundException if it is still missing. buildValues adds a six-digit message number from
 * a persisted counter plus an HHmmss time stamp.
 */
package com.chinaums.callback;

import android.content.ContentValues;
import android.content.Context;

import com.chinaums.agent.Logger2;
import com.chinaums.agent.PrefsStore;
import com.chinaums.error.ShopIdNotFoundException;

import java.text.DecimalFormat;
import java.util.Date;

public class ShopSession {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a half-built instance.
     */
    private static volatile ShopSession instance;

    public static String deviceId;
    public static String serverUrl;
    public static String sdkVersion;

    public String account;
    public String shopId = "";
    public String termId = "";
    public String shopName;
    public String mobile;
    public String siteId;
    public String siteName;
    public String logisticsName;
    public String authList;
    public String authCode;
    public boolean loggedIn;
    public long lastMessageTime;

    public static ShopSession getInstance() {
        if (instance == null) {
            synchronized (ShopSession.class) {
                if (instance == null) {
                    instance = new ShopSession();
                }
            }
        }
        return instance;
    }

    private ShopSession() {
    }

    /**
     * 根据当前账户构建 ContentValues
     */
    public ContentValues createValues(Context context, String transaction) throws ShopIdNotFoundException {
        ContentValues values = new ContentValues();
        // Only one reload from storage is attempted; if the shop id is still null or empty
        // afterwards, the exception is thrown instead of building values.
        if (getInstance().shopId == null || getInstance().shopId.isEmpty()) {
            loadLastAccount(context);
            if (getInstance().shopId == null || getInstance().shopId.isEmpty()) {
                throw new ShopIdNotFoundException();
            }
        }
        return buildValues(context, transaction);
    }

    public ContentValues buildValues(Context context, String transaction) {
        ContentValues values = new ContentValues();
        values.put("id_shop", getInstance().shopId);
        values.put("id_mobile", getInstance().termId);
        values.put("osType", "01");
        String msgNo = new DecimalFormat("000000").format(nextMessageId(context));
        // 当前时间 HHmmss
        Date dt = new Date();
        // Packs the current time as HHmmss, so 14:05:09 gives 140509; with message number 000042,
        // id_ref becomes 000042140509.
        int ref = dt.getHours() * 10000 + dt.getMinutes() * 100 + dt.getSeconds();
        values.put("id_message", msgNo);
        values.put("id_ref", msgNo + new DecimalFormat("000000").format(ref));
        values.put("action", transaction);

        values.put("employeeid", account);
        return values;
    }


    /**
     * 生成下一个消息ID
     */
    synchronized private long nextMessageId(Context context) {
        // The counter lives in the DHJTServer store, which also holds lastAccount, and
        // synchronized stops two callers on this instance from reading the same value. After
        // 999999 it wraps to 0, so the number always fits six digits.
        PrefsStore sp = new PrefsStore("DHJTServer", context);
        long ref = sp.getLong2("MessageID") + 1;
        if (ref > 999999) {
            ref = 0;
        }
        sp.putLong2("MessageID", ref);
        return ref;
    }


    /**
     * 从本地存储中加载最近登录的用户信息
     *
     * @return true: 加载成功;   false: 账号信息缺失
     */
    public boolean loadLastAccount(Context context) {
        PrefsStore sp = new PrefsStore("DHJTServer", context);
        String lastAccount = sp.getString2("lastAccount");
        // The DHJTServer store only names the last account; the details come from a separate store
        // named after that account.
        if (!lastAccount.isEmpty()) {
            PrefsStore acc_sp = new PrefsStore(lastAccount, context);
            getInstance().account = lastAccount;
            getInstance().shopName = acc_sp.getString2("shopname");
            getInstance().mobile = acc_sp.getString2("mobile");

            getInstance().siteId = acc_sp.getString2("siteid");
            getInstance().siteName = acc_sp.getString2("sitename");
            getInstance().logisticsName = acc_sp.getString2("logisticsName");
            getInstance().authList = acc_sp.getString2("authList");
            getInstance().shopId = acc_sp.getString2("shopid");
            getInstance().termId = acc_sp.getString2("termid");
            Logger2.error("LOGIN", "本地帐户数据读取成功");
            return true;
        }
        Logger2.error("LOGIN", "本地帐户数据丢失，需要重新登录！");
        return false;
    }
}
