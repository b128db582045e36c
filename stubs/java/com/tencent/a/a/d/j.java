// Stand-in for the WeChat OpenSDK's WXWebpageObject (com.tencent.mm.opensdk.modelmsg, short name
// com.tencent.a.a.d.j).
package com.tencent.a.a.d;

public class j {
    /** webpageUrl */
    public String a;
}
