/*
 * A frame layout that caps the space offered to itself and its children. onMeasure shrinks each
 * incoming measure spec to the configured maximum, keeping the spec's mode, and then lets
 * FrameLayout measure as usual. The maximums come from XML attributes or the setters. A value of 0
 * means no cap on that axis.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyvoro.worker.R;

/**
 * Custom layout container that keeps its children under certain
 * predefined width and height maximums.
 *
 */
public class LimitedFrameLayout extends FrameLayout {
    /**
     * Caps in pixels. They stay 0, meaning no limit, when the view is built from code without
     * attributes.
     */
    private int maxWidthPx;
    private int maxHeightPx;

    public LimitedFrameLayout(Context context) {
        super(context);
    }

    public LimitedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LimitedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    /**
     * Reads the defined view attribute values.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.LimitedFrameLayout, 0, 0);
        try {
            // styleable indices: 1 = max width, 0 = max height
            maxWidthPx = a.getDimensionPixelSize(1, 0);
            maxHeightPx = a.getDimensionPixelSize(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even when reading a dimension throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only a size above the cap is replaced, and the mode is kept. For example, 1080 px
        // AT_MOST with a 600 px cap becomes 600 px AT_MOST, while 400 px is left as it is.
        if (widthSize > maxWidthPx && maxWidthPx > 0) {
            widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.getMode(widthMeasureSpec));
        }
        if (heightSize > maxHeightPx && maxHeightPx > 0) {
            heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new cap takes effect on the measure pass that requestLayout schedules. Passing 0 removes
     * the cap.
     */
    public void setMaxWidth(int maxWidthPx) {
        this.maxWidthPx = maxWidthPx;

        invalidate();
        requestLayout();
    }

    public void setMaxHeight(int maxHeightPx) {
        this.maxHeightPx = maxHeightPx;

        invalidate();
        requestLayout();
    }
}
