/*
 * Lets a LinearLayout block touches to its children: while childClickable is false,
 * onInterceptTouchEvent claims each gesture from its first event, so no child receives it and the
 * layout handles it itself.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChildClickableLinearLayout extends LinearLayout{

    /**
     * Starts true, so by default children get touches as they would in a plain LinearLayout.
     */
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !childClickable;
    }

    /**
     * Setting false during a gesture makes the next intercept take the gesture over, and the child
     * receives a cancel.
     */
    public void setChildClickable(boolean clickable) {
        this.childClickable = clickable;
    }
}
