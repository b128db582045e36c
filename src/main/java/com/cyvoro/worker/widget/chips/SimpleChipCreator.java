/*
 * Builds SimpleChip instances from text, each given the editable flag fixed when this creator was
 * constructed.
 */
package com.cyvoro.worker.widget.chips;

/**
 * 简单的Chip创建实现.
 */
public class SimpleChipCreator implements ChipEditTextView.ChipCreator{
    private boolean mEditable;

    public SimpleChipCreator(boolean editable) {
        mEditable = editable;
    }

    @Override
    public BaseChip createChip(CharSequence text) {
        return new SimpleChip(text, mEditable);
    }
}
