/*
 * Limits a RecyclerView's height: the maximum is held in dp, read from the layout attribute or set
 * in code, and floored at 240 dp. onMeasure turns it into an AT_MOST height spec, so the list
 * grows with its content up to that cap.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrito.master.audiolibrary.VoiceLineUtils;
import com.cyvoro.worker.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private float mMaxHeight ;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyleAttr, 0);
        // getDimension gives pixels; the maximum is kept in dp, as setMaxHeight takes it and
        // onMeasure converts it.
        mMaxHeight = a.getDimension(0, 0) / context.getResources().getDisplayMetrics().density;
        // Floor of 240 dp: an absent attribute gives 0 and becomes 240, 100dp becomes 240, and
        // 300dp stays 300.
        mMaxHeight = mMaxHeight <= 240 ? 240 : mMaxHeight;
    }

    /**
     * 最大高度，单位：dp
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight <= 240 ? 240 : maxHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded, not combined, so the cap applies whatever height
        // the parent offers.
        heightSpec = View.MeasureSpec.makeMeasureSpec(VoiceLineUtils.dpToPx(getContext(), mMaxHeight), View.MeasureSpec
                .AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
