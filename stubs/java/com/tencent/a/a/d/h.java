// Stand-in for the WeChat OpenSDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg, short name
// com.tencent.a.a.d.h).
package com.tencent.a.a.d;

public class h {
    private final j mediaObject;
    /** title */
    public String b;
    /** description */
    public String c;
    /** thumbData */
    public byte[] d;

    public h(j mediaObject) {
        this.mediaObject = mediaObject;
    }
}
