package com.cyvoro.worker.widget.chips;

/**
 * A given chip that represents some object.
 */
public interface BaseChip {
    /**
     * @return a String containing what this view displays (possibly abbreviated).
     */
    public CharSequence getText();

    /**
     * @return Whether this view can be edited.
     */
    public boolean isEditable();

    /**
     * @return Whether this view can be selected.
     */
    public boolean isSelectable();
}
