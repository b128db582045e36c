/*
 * On click, shows a long snackbar with fixed text and an "Action" button with no handler, anchored
 * to the clicked view.
 */
package com.cyvoro.worker.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal object SnackbarClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
    }
}
