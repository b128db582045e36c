/*
 * Exposes one int constant, set to 38000 in a static initializer, through a static getter.
 */
package com.cyvoro.worker.ui;

public final class IRDebugActivityKt {
    private static final int MIDEA_FREQUENCY;

    public static final int getMIDEA_FREQUENCY() {
        return MIDEA_FREQUENCY;
    }


    static {
        MIDEA_FREQUENCY = 38000;
    }
}
