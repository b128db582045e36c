// Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk.openapi, short name
// com.tencent.a.a.f.e_2).
package com.tencent.a.a.f;

import android.content.Context;

public class e_2 {
    /** createWXAPI: an API whose requests go nowhere. */
    public static b_2 a(Context context, String appId) {
        return req -> false;
    }
}
