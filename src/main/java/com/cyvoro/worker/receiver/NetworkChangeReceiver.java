/*
 * Checks whether a received broadcast carries the connectivity-change action, and ignores a null
 * intent.
 */
package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        boolean isChanged = ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction());
    }
}
