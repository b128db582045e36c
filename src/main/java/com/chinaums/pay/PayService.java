/*
 * Sends payment requests through UmsApiDispatcher and passes the result Bundle back to the
 * caller's PayCallback. The static block initializes the dispatcher once, at class load, with
 * whatever context SdkManager holds at that moment.
 */
package com.chinaums.pay;

import android.os.Bundle;

import com.chinaums.mpos.api.ResultCallback;
import com.chinaums.mpos.api.UmsApiDispatcher;
import com.chinaums.a.service.SdkManager;

/**
 * 支付服务
 */
public class PayService {
    static {
        UmsApiDispatcher.getInstance().init(SdkManager.getInstance().getContext());
    }

    public interface PayCallback {
        void onResult(Bundle bundle);
    }

    public void pay(Bundle bundle, final PayCallback callback) {
        // The caller's bundle is changed in place, and any functionType already in it is
        // overwritten.
        bundle.putString("functionType", "ums.trade.pay.wo8y2lsu");
        sendPayRequest(bundle, callback);
    }

    private void sendPayRequest(Bundle bundle, final PayCallback callback) {
        UmsApiDispatcher.getInstance().dispatch(SdkManager.getInstance().getContext(), bundle, new ResultCallback() {
            @Override
            public void onResult(Bundle bundle) {
                // callback is used without a null check, so pay must be given a non-null callback.
                callback.onResult(bundle);
            }

        });
    }

}
