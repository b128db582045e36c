package com.cyvoro.worker.ui.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

/**
 * A list divider of a fixed height in pixels: each row gets that much space below it, and the
 * space is painted in the divider colour.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpaceHeight;
    private final Paint mPaint = new Paint();

    public MyDividerItemDecoration(Context context, int spaceHeight) {
        mSpaceHeight = spaceHeight;
        mPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mSpaceHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Paints the space the decoration reserved above each row (set by subclasses) and below it.
            int bottom = child.getBottom() + params.bottomMargin;
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            if (offsets.top < child.getTop() - params.topMargin) {
                c.drawRect(left, offsets.top, right, child.getTop() - params.topMargin, mPaint);
            }
            if (offsets.bottom > bottom) {
                c.drawRect(left, bottom, right, offsets.bottom, mPaint);
            }
        }
    }
}
