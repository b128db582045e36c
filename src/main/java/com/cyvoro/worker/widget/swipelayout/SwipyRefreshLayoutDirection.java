package com.cyvoro.worker.widget.swipelayout;

/**
 * The ends of a list a {@link SwipyRefreshLayout} may be pulled from: TOP (refresh), BOTTOM (load
 * more) or both.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
