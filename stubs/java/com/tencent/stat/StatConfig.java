// Stand-in for the Tencent MTA statistics SDK's StatConfig (com.tencent.stat).
// No statistics are collected or sent.
package com.tencent.stat;

public class StatConfig {
    public static void setDebugEnable(boolean debug) {
    }
}
