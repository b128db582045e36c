package com.cyvoro.worker.ui;

import android.content.res.Resources;

import androidx.core.view.WindowInsetsCompat;

import com.cyvoro.worker.YXGApp;

/**
 * The system window insets handed to MainActivity's inset listener, plus the status bar height for
 * versions that give no insets.
 */
public class WindowInsets {

    private final WindowInsetsCompat insets;

    public WindowInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return insets.consumeSystemWindowInsets();
    }

    /**
     * The platform's status_bar_height dimension in pixels, or 0 when the platform has none.
     */
    public static int getStatusbarHeight() {
        Resources res = YXGApp.sInstance.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
