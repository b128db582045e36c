/*
 * Logs outgoing and incoming call activity. An outgoing-call broadcast logs the dialled number and
 * clears mInComingFlag. A phone-state broadcast registers listen with TelephonyManager. That
 * callback sets the flag on ringing, then logs pickup and hang-up only while the flag is set.
 */
package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneReceiver extends BroadcastReceiver {

    private final static String TAG = "PhoneReceiver";
    private static String
            ACTION_NEW_INCOMMING_CALL = "android.intent.action.PHONE_STATE";
    /**
     * Shared by onReceive and the listener callback. It is set on RINGING and cleared only by an
     * outgoing-call broadcast, so OFFHOOK and IDLE after a ring are logged as answered and hung
     * up.
     */
    private boolean mInComingFlag = false;


    private PhoneStateListener listen = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    mInComingFlag = true;
                    Log.d(TAG, "onCallStateChanged: 电话打进来了" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    //挂断
                    if (mInComingFlag) {
                        Log.d(TAG, "onCallStateChanged: 挂断电话");
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接听
                    if (mInComingFlag) {
                        Log.d(TAG, "onCallStateChanged: 接听电话：" + incomingNumber);
                    }
                    break;
            }
        }

    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Expects an intent with both extras and an action, since both are dereferenced here
        // without checks.
        Log.d(TAG, "onCallStateChanged: 接收到了一条广播" + intent.toString() + " " + intent.getExtras().toString());
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            mInComingFlag = false;
            String phoneNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
            Log.d(TAG, "onReceive: call phoneNumber：" + phoneNumber);
        }
        if (intent.getAction().equals(ACTION_NEW_INCOMMING_CALL)) {
            TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // With LISTEN_CALL_STATE, the callback above gets the current call state right after
            // registration and then every change.
            tManager.listen(listen, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
}
