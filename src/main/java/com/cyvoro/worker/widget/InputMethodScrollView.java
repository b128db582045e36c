/*
 * A ScrollView that passes every size change on to one optional listener, after the base class has
 * handled it, so a screen can react when the view's visible area grows or shrinks. The listener
 * starts as null and is set or cleared through the setter.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class InputMethodScrollView extends ScrollView {
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    private OnSizeChangedListener onSizeChangedListener;

    public InputMethodScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);            
    }
    
    public InputMethodScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public InputMethodScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, this override behaves just like the plain ScrollView.
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        onSizeChangedListener = listener;
    }

    @Override
    public boolean isInEditMode() {
        // Always returns false, so the view never reports that it is being drawn by a layout
        // editor.
        return false;
    }
}
