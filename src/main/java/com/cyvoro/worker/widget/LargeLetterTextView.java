/*
 * A text view that resizes text around its first dot. When that dot comes after the first
 * character, everything before it is drawn 5 px larger than the current text size and the rest 5
 * px smaller. For example, "12.50" at 30 px shows "12" at 35 px and ".50" at 25 px. Text without a
 * dot is passed through unchanged.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

public class LargeLetterTextView extends androidx.appcompat.widget.AppCompatTextView {

    public LargeLetterTextView(Context context) {
        super(context);
    }

    public LargeLetterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeLetterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!TextUtils.isEmpty(text) && text.length()>=1 && text.toString().contains(".")) {
            SpannableString spannableString = new SpannableString(text);
            int index = text.toString().indexOf(".");
            // A leading dot (index 0) gets no spans but is still wrapped in a SpannableString. The
            // upper bound always holds, because indexOf returns a position below the length.
            if (index>0 && index <= text.toString().length()) {
                spannableString.setSpan(new AbsoluteSizeSpan((int) this.getTextSize() + 5), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan((int) this.getTextSize() - 5), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            super.setText(spannableString, type);
        } else {
            super.setText(text, type);
        }
    }
}
