/*
 * Adds a clear button to an edit field as its end compound drawable. Both the text watcher and
 * focus changes call updateClearButton, which shows the platform clear-cancel icon only while the
 * field is focused and holds text. onTouchEvent empties the field when a finger lifts over that
 * icon's strip at the end edge, which is the left edge in right-to-left layouts.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end: the button shows while the field has focus and holds
 * text, and a tap on it empties the field.
 */
public class XEditText extends AppCompatEditText {

    /**
     * Null if the platform drawable cannot be loaded; then no button is ever shown and every touch
     * goes to the base class.
     */
    private Drawable mClearDrawable;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // A square of 1.2 times the text size, truncated; e.g. 16 px text gives a 19 px icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Sets the starting state; with no focus yet the button stays hidden.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = mClearDrawable != null && hasFocus() && getText() != null && getText().length() > 0;
        Drawable end = show ? mClearDrawable : null;
        // The drawables are reset only when the end one changes, and the start, top and bottom
        // drawables are kept as they are.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Compares by identity, so only this clear icon, not some other end drawable, turns the
        // end strip into a button.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == mClearDrawable
                && mClearDrawable != null) {
            // Hit strip width is icon width plus drawable padding plus end padding; e.g. a 19 px
            // icon, 8 px padding and 12 px end padding give 39 px measured from the end edge.
            int width = mClearDrawable.getBounds().width() + getCompoundDrawablePadding() + getPaddingEnd();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            boolean onButton = rtl ? event.getX() <= width : event.getX() >= getWidth() - width;
            if (onButton) {
                // Emptying the text fires the watcher, which hides the button; returning true
                // keeps the base class from handling this lift.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
