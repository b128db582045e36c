/*
 * Plain mutable holder of two integer offsets, two scale factors, a target view and a duration
 * that defaults to 1000.
 */
package com.cyvoro.worker.ui.transition;

import android.view.View;

public class MoveData {

    public int leftDelta;
    public int topDelta;
    public float widthScale;
    public float heightScale;
    public View toView;
    public int duration=1000;
}
