package com.cyvoro.worker.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A gap of space pixels below every row of a vertical list. */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public LinearItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mSpace;
    }
}
