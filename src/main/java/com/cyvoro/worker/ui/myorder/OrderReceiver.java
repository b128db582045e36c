/*
 * Receives a broadcast and reads its extras without using them; the handler for custom messages
 * below has an empty body.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class OrderReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getExtras();
    }

    /**
     * 方法描述：自定义消息后台处理方法
     * @param context
     * @param bundle
     */
    private void processCustomMessage(Context context, Bundle bundle) {

    }

}
