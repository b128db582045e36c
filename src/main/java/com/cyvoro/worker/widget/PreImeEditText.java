/*
 * Edit text that reports a released back key to a listener before the input method sees it, then
 * lets normal handling continue.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class PreImeEditText extends AppCompatEditText {

    private BackListener mBackListener;

    public PreImeEditText(Context context) {
        super(context);
    }

    public PreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only ACTION_UP counts, so one press fires once, and with no listener nothing is called.
        // The event still goes to super, so the default back handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mBackListener != null) {
            mBackListener.onBackClicked();
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public interface BackListener {
        void onBackClicked();
    }

    public void setBackListener(BackListener backListener) {
        mBackListener = backListener;
    }
}
