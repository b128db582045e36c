// Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk.openapi, short name
// com.tencent.a.a.f.b_2). There is no WeChat app: nothing is sent.
package com.tencent.a.a.f;

import com.tencent.a.a.d.d_2;

public interface b_2 {
    /** sendReq: false, as WeChat is not there. */
    boolean a(d_2.a_2 req);
}
