/*
 * Lays out children in a grid of equal cells, filling each row from left to right before wrapping
 * to the next row. Each child is measured to fit its cell and then centered in it. The cell size
 * comes from setCellWidth and setCellHeight, each of which triggers a new layout.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class FixedGridLayout extends ViewGroup {

    int mCellWidth;

    int mCellHeight;

    public FixedGridLayout(Context context) {
        super(context);
    }

    public void setCellWidth(int cellWidth) {
        mCellWidth = cellWidth;
        requestLayout();
    }

    public void setCellHeight(int cellHeight) {
        mCellHeight = cellHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST lets a child be smaller than its cell, but never larger.
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(
                mCellWidth, MeasureSpec.AT_MOST);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(
                mCellHeight, MeasureSpec.AT_MOST);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(cellWidthSpec, cellHeightSpec);
        }

        // Use the size our parents gave us
        int notZero = 3;
        // Asks for at least three cells in each direction; e.g. with 5 children and 100×50 cells
        // it requests 500×250 before resolveSize applies the parent's limits.
        if (count > 3) {
            notZero = count;
        }
        setMeasuredDimension(
                resolveSize(mCellWidth * notZero, widthMeasureSpec),
                resolveSize(mCellHeight * notZero, heightMeasureSpec));


    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int myWidth = mCellWidth;
        int myHeight = mCellHeight;

        // The cell width must be positive before layout, because the column count divides by it;
        // e.g. a width of 350 with 100-pixel cells gives 3 columns.
        int columns = (right - left) / myWidth;
        if (columns < 0) {
            columns = 1;
        }


        int x = 0;
        int y = 0;

        int childrenCount = getChildCount();
        for (int i = 0, c = 0; i < childrenCount; i++, c++) {

            View child = this.getChildAt(i);

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            // Centers the child in its cell; e.g. a 60-pixel child in a 100-pixel cell is offset
            // by 20.
            int cl = x + (myWidth - width) / 2;
            int ct = y + (myHeight - height) / 2;


            child.layout(cl, ct, cl + width, ct + height);

            if (c >= columns - 1) {
                // At the end of the row, advance to the next row
                c = -1;
                x = 0;
                y += myHeight;
            } else {
                // Advance horizontally
                x += myWidth;
            }
        }
    }

}
