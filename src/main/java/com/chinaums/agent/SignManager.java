/*
 * Requests a signature from the server for a Bundle of bill fields. The bundle's non-empty entries
 * are turned into a JSON object of strings and posted as signValue together with billsMID. The
 * reply is reduced to either the sign string or a failure passed to the caller's callback.
 */
package com.chinaums.agent;

import android.content.ContentValues;
import android.os.Bundle;

import com.chinaums.a.http.HttpRequest;
import com.chinaums.sdk.service.SdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务端请求签名的类
 */
public class SignManager {
    private static SignManager instance = new SignManager();

    private SignManager() {}

    public static SignManager getInstance() {
        return instance;
    }

    public void requestSign(Bundle bundle, final HttpRequest.HttpCallback callback) {
        String url = SdkConfig.server + "/expy_mobile_agent/sign";
        ContentValues cv = new ContentValues();
        cv.put("signValue", this.buildSignParams(bundle).toString());
        cv.put("billsMID", bundle.getString("billsMID"));
        // The caller's callback is always invoked exactly once: on network failure, unparseable
        // JSON, a non-zero errCode, or success.
        new HttpRequest().request(url, null, cv, false, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(String t2) {
                JSONObject resp = null;
                try {
                    resp = new JSONObject(t2);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), e);
                    return;
                }
                // A reply without errCode reads as 0 and counts as success; a missing sign is then
                // passed on as an empty string.
                if (resp.optInt("errCode") != 0) {
                    callback.onFailure(resp.optString("errInfo"), new RuntimeException(resp.optString("errInfo")));
                    return;
                }
                String sign = resp.optString("sign");
                callback.onSuccess(sign);
            }
            @Override
            public void onFailure(String err, Throwable t) {
                callback.onFailure(err, t);
            }
        });
    }

    /**
     * Skips entries whose value is null or prints as an empty string, and stores the rest as their
     * string form, e.g. an int 5 becomes "5"; a JSONException on one key is only printed and the
     * loop continues.
     */
    public JSONObject buildSignParams(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                if(null != bundle.get(key) && bundle.get(key).toString().length() > 0) {
                    json.put(key, (Object) ("" + bundle.get(key)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
