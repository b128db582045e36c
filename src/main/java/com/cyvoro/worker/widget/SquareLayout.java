/*
 * Keeps the layout square. It takes the size the parent's specs allow, picks the smaller non-zero
 * side, and then measures the RelativeLayout and its children with exact, equal width and height.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives 0 for an UNSPECIFIED spec and the spec's size for AT_MOST or
        // EXACTLY, so a zero here means no limit was given on that axis.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();

        if (childWidthSize != 0 && childHeightSize != 0) {
            // Example: specs allowing 1080 by 600 give a 600 by 600 square.
            childHeightSize = childWidthSize = Math.min(childWidthSize, childHeightSize);
        } else if (childWidthSize != 0) {
            childHeightSize = childWidthSize;
        } else if (childHeightSize != 0) {
            childWidthSize = childHeightSize;
        }
        // When both sides are zero the original specs pass through unchanged and the layout
        // measures normally.
        if (childWidthSize != 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                    MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
