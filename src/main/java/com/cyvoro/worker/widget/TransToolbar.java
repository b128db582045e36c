/*
 * A Toolbar that never takes touches. Both touch methods still run the Toolbar's own handling but
 * always return false, so gestures are not claimed and pass to the views beneath it.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

public final class TransToolbar extends Toolbar {

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        // Returning false means this toolbar never takes a gesture away from its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning false for the down event means this toolbar gets no more of that gesture, so
        // it can reach views underneath.
        return false;
    }


    public TransToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TransToolbar(Context context) {
        this(context, null, 0);
    }

    public TransToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
