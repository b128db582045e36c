/*
 * Touch listener that hands every touch event on its view to the dialog's startSearch and consumes
 * the event by returning true.
 */
package com.cyvoro.worker.widget.dialog;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
    final SkyScreenDialog dialog;

    SearchTouchListener(SkyScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dialog.startSearch();
        return true;
    }
}
