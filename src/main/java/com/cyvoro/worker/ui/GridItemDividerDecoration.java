package com.cyvoro.worker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider line along the bottom and right edge of each item.
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels, painted inside each item's decorated bounds.
     */
    private final int dividerSize;
    private final Paint paint;

    public GridItemDividerDecoration(int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Resolves a dimension resource and a color resource, then delegates to the pixel constructor.
     */
    public GridItemDividerDecoration(Context context,
                                     int dividerSizeResId, int dividerColorResId) {
        this(context.getResources().getDimensionPixelSize(dividerSizeResId),
                ContextCompat.getColor(context, dividerColorResId));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.isAnimating()) {
            // if the view is animating it is hard to do the decoration correctly
            // so we skip the animation.
            // we could cache the previous decoration and redraw that but this is a corner
            // case and we should be fine
            return;
        }
        int childCount = parent.getChildCount();
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            parent.getChildViewHolder(view);
            int right = layoutManager.getDecoratedRight(view);
            int bottom = layoutManager.getDecoratedBottom(view);
            int left = layoutManager.getDecoratedLeft(view);
            int top = layoutManager.getDecoratedTop(view);
            // The bottom strip spans the full width, and the right strip stops above it, so the
            // corner is painted once. With size 2 and bounds 0,0 to 100,50, the strips are 0,48 to
            // 100,50 and 98,0 to 100,48.
            c.drawRect(left, bottom - dividerSize, right, bottom, paint);
            c.drawRect(right - dividerSize, top, right, bottom - dividerSize, paint);
        }
    }
}
