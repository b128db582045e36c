package com.cyvoro.worker.ui

import android.content.Context
import android.content.DialogInterface
import com.cyvoro.worker.push.Utils

// Dismisses the dialog and kicks the current user off the other device.
internal class MaybeLogoutOrRefreshListener(val activity: MainActivity, val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // activity.user must be set before the dialog is clicked, or the !! throws a
        // NullPointerException.
        Utils.kickoffUser(context, activity.user!!, Utils.getChannelId(context),
                MaybeLogoutOrRefreshCallback(this))
    }
}
