/*
 * Holds a chip's text and editable flag, both fixed at construction; isSelectable answers true for
 * every chip, and toString gives the text, or "null" when the text is null.
 */
package com.cyvoro.worker.widget.chips;

/**
 * A chip holding a text, made by {@link SimpleChipCreator}; always selectable.
 */
public class SimpleChip implements BaseChip {

    private final CharSequence mText;
    private final boolean mEditable;

    public SimpleChip(CharSequence text, boolean editable) {
        mText = text;
        mEditable = editable;
    }

    @Override
    public CharSequence getText() {
        return mText;
    }

    @Override
    public boolean isEditable() {
        return mEditable;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(mText);
    }
}
