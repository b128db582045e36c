package com.cyvoro.worker.widget.chips;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * Text field whose entries become chips; a {@link ChipCreator} turns an entry's text into its chip.
 */
public class ChipEditTextView extends AppCompatMultiAutoCompleteTextView {

    /** Makes the chip of an entry. */
    public interface ChipCreator {
        BaseChip createChip(CharSequence text);
    }

    public ChipEditTextView(Context context) {
        super(context);
    }

    public ChipEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
