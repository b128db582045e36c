package com.chinaums.sdk.service;

import android.content.ContentValues;
import android.text.TextUtils;

import com.chinaums.a.http.HttpRequest;
import com.chinaums.callback.ResultListener;

import org.json.JSONObject;

/**
 * Order lookup on the payment server: posts the order values (itemid, money, paytype and the
 * caller's extras) and hands the order JSON to the listener.
 */
public class LogisticsDao {

    public void query(String payType, ContentValues values, final ResultListener listener) {
        new HttpRequest().post(SdkConfig.server + "/logistics/query", values, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.optString("code");
                    // A non-zero code is the server refusing the order; its msg says why.
                    if (!TextUtils.isEmpty(code) && !"0".equals(code.trim())) {
                        listener.onFail(json.optString("msg"));
                        return;
                    }
                    listener.onSuccess(response);
                } catch (Exception e) {
                    listener.onFail("单号查询数据读取失败");
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFail(message);
            }
        });
    }
}
