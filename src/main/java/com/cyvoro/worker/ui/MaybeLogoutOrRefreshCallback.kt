package com.cyvoro.worker.ui

import android.widget.Toast
import cn.jpush.android.api.JPushInterface
import com.cyvoro.worker.callback.SimpleCallbck

// On success resumes push and restarts the location service, otherwise shows the result.
class MaybeLogoutOrRefreshCallback internal constructor(private val listener: MaybeLogoutOrRefreshListener) : SimpleCallbck {

    override fun onSuccess(result: Any, extra1: String, extra2: String) {
        JPushInterface.resumePush(listener.context)
        listener.activity.startLocationService()
    }

    override fun onFailure(result: Any, extra1: String, extra2: String) {
        // Concatenating with "" turns any result object into its string form for the toast.
        Toast.makeText(listener.context, "" + result, Toast.LENGTH_SHORT).show()
    }
}
