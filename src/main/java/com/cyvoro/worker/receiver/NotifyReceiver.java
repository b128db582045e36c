/*
 * Handles alarm, boot and push-refresh broadcasts. Alarm and boot actions make sure
 * LocationService is running. Every other action goes through generateIntent, which picks a target
 * screen from the action and the "fragment" extra, copies the broadcast's extras onto it and
 * starts it as a new task. generateIntent is public and static so the same intent can be built
 * outside a broadcast.
 */
package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.service.AssistService;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.DialogActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class NotifyReceiver extends BroadcastReceiver {

    private static final String TAG = LogUtils.makeLogTag(NotifyReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no extras are dropped before any action check, including alarm and boot
        // broadcasts.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        String fragment = intent.getStringExtra("fragment");
        LogUtils.LOGD(TAG, "NotifyReceiver onReceive action=" + intent.getAction()
                + ",fragment=" + fragment);
        Intent goIntent = null;
        if ("com.cyvoro.worker.sunrain.alarmreceiver".equals(intent.getAction())
                || Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            startLocationService(context);
        } else {
            goIntent = generateIntent(context, intent);
        }
        // goIntent stays null on the alarm and boot path and for unrecognised actions, so nothing
        // is started then.
        if (goIntent != null) {
            context.startActivity(goIntent);
        }
    }

    public static Intent generateIntent(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        Intent goIntent = null;
        String fragment = intent.getStringExtra("fragment");
        if ("com.cyvoro.worker.sunrain.refresh_detail_action".equals(intent.getAction())) {
            if (TextUtils.isEmpty(fragment)) {
                return null;
            }
            // preclaimfragment opens DialogActivity with its own flags and returns early, skipping
            // the shared extras-and-flags step below.
            if ("preclaimfragment".equals(fragment)) {
                goIntent = new Intent(context, DialogActivity.class);
                goIntent.putExtras(intent.getExtras());
                goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return goIntent;
            }
            // For other detail refreshes the fragment extra is not used, and OrderDetailFragment
            // with type 2 is the target. The finish-order and paycash actions pass the extra's
            // fragment with types -1 and 6.
            goIntent = HelpUtils.generateTypeIntent(context, 2, OrderDetailFragment.class.getName());
        } else if ("com.cyvoro.worker.sunrain.refresh_finish_order_action".equals(intent.getAction())) {
            if (TextUtils.isEmpty(fragment)) {
                return null;
            }
            goIntent = HelpUtils.generateTypeIntent(context, -1, fragment);
        } else if ("com.cyvoro.worker.sunrain.paycash"
                .equals(intent.getAction())) {
            if (TextUtils.isEmpty(fragment)) {
                return null;
            }
            goIntent = HelpUtils.generateTypeIntent(context, 6, fragment);
            // putExtras below copies the broadcast's extras over this intent, so a
            // "cashfragment_state" key in the broadcast replaces 10086.
            goIntent.putExtra("cashfragment_state", 10086);
        }
        if (goIntent != null) {
            // Extras are copied so the target sees the broadcast's keys. NEW_TASK is needed
            // because a receiver context has no activity task.
            goIntent.putExtras(intent.getExtras());
            goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // For actions that match none of the branches, this still logs and the method returns
        // null.
        LogUtils.LOGD(TAG, "generateIntent fragment=" + fragment + ",MSG_EXTRA_KEY="
                + (MsgModel) intent.getExtras().getSerializable("msg_model"));
        return goIntent;
    }

    private void startLocationService(Context context) {
        try {
            //检查服务运行状态
            boolean isRunning = AssistService.isWorked(context,
                    "com.cyvoro.worker.service.LocationService");
            if (!isRunning) {
                Intent i = new Intent(context, LocationService.class);
                context.startService(i);
            }
            LogUtils.LOGD(TAG, "NotifyReceiver onReceive action=ACTION_ALARM_LOCATION service isRunning=" + isRunning);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
