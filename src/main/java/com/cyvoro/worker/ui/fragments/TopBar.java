/*
 * A RelativeLayout that fills itself with the children of top_bar_layout, but only when created
 * through the two-argument constructor that XML inflation uses.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyvoro.worker.R;

public class TopBar extends RelativeLayout {
    public TopBar(Context context) {
        super(context);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.top_bar_layout,this);

    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
