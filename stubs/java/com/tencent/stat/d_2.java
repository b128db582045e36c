// Stand-in for the Tencent MTA statistics SDK's StatConfig (com.tencent.stat, short name d_2).
// No statistics are collected or sent.
package com.tencent.stat;

public class d_2 {
    /** setDebugEnable */
    public static void a(boolean debug) {
    }
}
