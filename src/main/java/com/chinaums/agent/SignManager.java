package com.chinaums.agent;

import android.content.ContentValues;
import android.os.Bundle;

import com.chinaums.a.http.HttpRequest;

import org.a.b_2;
import org.a.c_2;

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
        String url = "https://gateway.example/expy_mobile_agent/sign";
        ContentValues cv = new ContentValues();
        cv.put("signValue", this.buildSignParams(bundle).toString());
        cv.put("billsMID", bundle.getString("billsMID"));
        new HttpRequest().request(url, null, cv, false, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(String t2) {
                c_2 resp = null;
                try {
                    resp = new c_2(t2);
                } catch (b_2 e) {
                    e.printStackTrace();
                }
                if (resp.n("errCode") != 0) {
                    callback.onFailure(resp.r("errInfo"), new RuntimeException(resp.r("errInfo")));
                    return;
                }
                String sign = resp.r("sign");
                callback.onSuccess(sign);
            }
            @Override
            public void onFailure(String err, Throwable t) {
                callback.onFailure(err, t);
            }
        });
    }

    public c_2 buildSignParams(Bundle bundle) {
        c_2 json = new c_2();
        for (String key : bundle.keySet()) {
            try {
                if(null != bundle.get(key) && bundle.get(key).toString().length() > 0) {
                    json.a(key, (Object) ("" + bundle.get(key)));
                }
            } catch (b_2 e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
