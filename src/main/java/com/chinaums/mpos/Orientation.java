package com.chinaums.mpos;

/**
 * Screen orientation of the plugin pages.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
