package com.chinaums.a.service;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import com.chinaums.a.http.HttpRequest;
import com.chinaums.agent.PrefsStore;
import com.chinaums.callback.DefaultPayCallback;
import com.chinaums.callback.LoginListener;
import com.chinaums.callback.ResultListener;
import com.chinaums.callback.ShopSession;
import com.chinaums.sdk.service.LogisticsDao;
import com.chinaums.sdk.service.SdkConfig;
import com.chinaums.sdk.service.UnionPayDao;

import org.json.JSONObject;

/**
 * Entry point of the payment SDK: keeps the application context and the order-lookup service,
 * and hands payments and status queries to {@link UnionPayDao}.
 */
public class SdkManager {

    private static SdkManager instance;

    private Context context;

    /** Order lookup on the payment server. */
    public final LogisticsDao logistics = new LogisticsDao();

    private UnionPayDao payDao;

    private SdkManager() {
    }

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /** Keeps the application context; returns this so a call can follow. */
    public SdkManager init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        return this;
    }

    public Context getContext() {
        return context;
    }

    private UnionPayDao payDao() {
        // The sign-for and status services are posted to the session's service address.
        ShopSession.getInstance().authCode = SdkConfig.server + "/service";
        if (payDao == null) {
            payDao = new UnionPayDao(context);
        }
        return payDao;
    }

    /**
     * Creates a payment order ("CB": QR code) and reports it to the callback. A device with no
     * saved account is first signed in, as the merchant the caller names (dsCode), so that the
     * status queries carry its shop and terminal.
     */
    public void submitPayment(final String payType, final String itemid, final String money, final ContentValues values,
                              final DefaultPayCallback callback) {
        if (ShopSession.getInstance().loadLastAccount(context) || values == null || !values.containsKey("dsCode")) {
            payDao().submitPayment(payType, itemid, money, values, callback);
            return;
        }
        login(values.getAsString("dsCode"), new LoginListener() {
            @Override
            public void success(String shopName) {
                payDao().submitPayment(payType, itemid, money, values, callback);
            }

            @Override
            public void fail(String errorMsg) {
                callback.onFail(errorMsg);
            }

            @Override
            public void onNetError() {
                callback.onFail("网络连接失败");
            }
        });
    }

    /**
     * Signs the account in on the payment service and saves what it answers where
     * {@link ShopSession#loadLastAccount} reads it: prefs "DHJTServer" (lastAccount) and the
     * account's own prefs (shopid, termid, shopname, mobile, siteid, sitename, logisticsName, authList).
     */
    public void login(final String account, final LoginListener listener) {
        ContentValues values = new ContentValues();
        values.put("action", "login");
        values.put("employeeid", account);
        values.put("osType", "01");
        new HttpRequest().post(SdkConfig.server + "/service", values, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (!"0".equals(json.optString("code").trim())) {
                        listener.fail(json.optString("msg"));
                        return;
                    }
                    PrefsStore accountPrefs = new PrefsStore(account, context);
                    for (String key : new String[]{"shopid", "termid", "shopname", "mobile", "siteid", "sitename", "logisticsName", "authList"}) {
                        accountPrefs.putString(key, json.optString(key));
                    }
                    new PrefsStore("DHJTServer", context).putString("lastAccount", account);
                    ShopSession.getInstance().loggedIn = ShopSession.getInstance().loadLastAccount(context);
                    listener.success(ShopSession.getInstance().shopName);
                } catch (Exception e) {
                    listener.fail("登录数据读取失败");
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onNetError();
            }
        });
    }

    /** Asks whether the order (bundle "seqno") has been paid. */
    public void queryPayStatus(String itemid, Bundle order, ResultListener listener) {
        payDao().queryPayStatus(itemid, order, listener);
    }
}
