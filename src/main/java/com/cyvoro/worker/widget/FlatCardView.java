/*
 * Turns the card into a flat panel. flatten removes the rounded corners and the compatibility
 * padding, then recalculates the margins from the padding so that the content stays in place.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class FlatCardView extends CardView {

    public FlatCardView(Context context) {
        super(context);
    }

    public FlatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlatCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void flatten() {
        setRadius(0f);
        setUseCompatPadding(false);

        if(getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) getLayoutParams();
            // On each side, the margin becomes the content padding minus the view padding; this is
            // applied only when the layout params support margins.
            marginLayoutParams.leftMargin = getContentPaddingLeft() - getPaddingLeft();
            marginLayoutParams.rightMargin = getContentPaddingRight() - getPaddingRight();
            marginLayoutParams.topMargin = getContentPaddingTop() - getPaddingTop();
            marginLayoutParams.bottomMargin = getContentPaddingBottom() - getPaddingBottom();
        }
    }
}
