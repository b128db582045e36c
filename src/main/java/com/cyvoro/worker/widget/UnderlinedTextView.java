/*
 * Underlines a text view's text: the one- and two-argument constructors chain into the
 * three-argument one, which ORs the underline flag into the existing paint flags once.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is underlined, for values that can be tapped (phone numbers).
 */
public class UnderlinedTextView extends AppCompatTextView {

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        // Passing the platform textViewStyle keeps the normal text view look when no style is
        // given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
