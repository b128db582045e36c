package com.cyvoro.worker.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds even spacing around the items of a grid RecyclerView, taking each item's column from its
 * adapter position modulo the span count.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridItemDecoration(int spanCount, 
                              int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView rv, RecyclerView.State state) {
        int position = rv.getChildAdapterPosition(view);// item position
        int column = position % spanCount; // item column
        // With edges, spanCount 3 and spacing 30 give left/right offsets of 30/10, 20/20 and 10/30
        // for columns 0 to 2. This makes every gap and both outer sides 30. Only the first row
        // gets top spacing.
        if (includeEdge) {
            rect.left = spacing - column * spacing / spanCount;
            rect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                rect.top = spacing;
            }
            rect.bottom = spacing; // item bottom
        } else {
            // Without edges the same numbers give 0/20, 10/10 and 20/0, and every row except the
            // first gets spacing above it.
            rect.left = column * spacing / spanCount;
            rect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                rect.top = spacing; // item top
            }
        }
    }

}
