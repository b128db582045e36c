package com.chinaums.a.service;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import com.chinaums.callback.DefaultPayCallback;
import com.chinaums.callback.ResultListener;
import com.chinaums.callback.ShopSession;
import com.chinaums.sdk.service.LogisticsDao;
import com.chinaums.sdk.service.SdkConfig;
import com.chinaums.sdk.service.UnionPayDao;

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

    /** Creates a payment order ("CB": QR code) and reports it to the callback. */
    public void submitPayment(String payType, String itemid, String money, ContentValues values,
                              DefaultPayCallback callback) {
        payDao().submitPayment(payType, itemid, money, values, callback);
    }

    /** Asks whether the order (bundle "seqno") has been paid. */
    public void queryPayStatus(String itemid, Bundle order, ResultListener listener) {
        payDao().queryPayStatus(itemid, order, listener);
    }
}
