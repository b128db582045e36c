// Stand-in for the WeChat OpenSDK's SendMessageToWX (com.tencent.mm.opensdk.modelmsg, short name
// com.tencent.a.a.d.d_2) and its Req (a_2).
package com.tencent.a.a.d;

public class d_2 {
    public static class a_2 {
        /** transaction */
        public String a;
        /** message */
        public h c;
        /** scene */
        public int d;
    }
}
