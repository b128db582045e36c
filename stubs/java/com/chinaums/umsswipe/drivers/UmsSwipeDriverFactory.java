// Stands in for the card reader SDK's driver factory (com.chinaums.umsswipe, a device driver that can't be had).
package com.chinaums.umsswipe.drivers;

/** Driver factory of the card reader; only its log switch is used. */
public class UmsSwipeDriverFactory {
    /** Whether the swipe driver writes its own log. */
    public static boolean canPrintLog = false;
}
