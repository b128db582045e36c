/*
 * Lets the worker edit a message built from a stored template and then either save it or send it
 * as an SMS. With no mobile number the dialog acts as an editor, and confirm hands the text to
 * MsgCallback.onConfirm. With a number, confirm checks the SEND_SMS permission, splits the text
 * into parts and sends each part, tagging it with a PendingIntent for ACTION_SMS_SENT. A receiver
 * registered in onCreateView and removed in onDestroyView reads each send result and shows it in
 * resultTv. After the last successful part it shows a toast and dismisses, with count holding the
 * number of parts still waiting.
 */
package com.cyvoro.worker.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.fragment.SettingsFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MsgDialog extends BaseDialogFragment {

    private MsgCallback mMsgCallback;
    private String mMobile;
    public static final String SMS_RECIPIENT_EXTRA = "com.example.android.apis.os.SMS_RECIPIENT";
    public static final String ACTION_SMS_SENT = "com.example.android.apis.os.SMS_SENT_ACTION";
    public static final String TAG = LogUtils.makeLogTag(MsgDialog.class);
    private String mNote, mUsername;
    protected LoadingDialog mDialog;

    private TextView confirmTv;
    private TextView resultTv;
    private TextView tipsTv;
    /**
     * Number of SMS parts still waiting for a successful sent broadcast. checkPermission sets it
     * and msgReceiver decrements it.
     */
    private int count = 0;
    /**
     * A null mobile or username is stored as an empty string. An empty mobile switches the whole
     * dialog into save mode.
     */
    public static MsgDialog getInstance(String mobile, String username, MsgCallback msgCallback) {
        MsgDialog dialog = new MsgDialog();

        dialog.mMobile = mobile;
        if (dialog.mMobile == null) {
            dialog.mMobile = "";
        }
        dialog.mUsername = username;
        if (dialog.mUsername == null) {
            dialog.mUsername = "";
        }
        dialog.mMsgCallback = msgCallback;
        return dialog;
    }

    /**
     * Set in onDestroyView so that a dismiss already posted to the Handler does not run against a
     * torn-down view.
     */
    boolean isDestroyed = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isDestroyed = false;
    }

    private BroadcastReceiver msgReceiver;

    /**
     * EasyPermissions calls this method again once request code 128 is granted, so the send
     * resumes without another tap.
     */
    @AfterPermissionGranted(128)
    private void checkPermission() {

        if (TextUtils.isEmpty(mMobile) || CameraUtils.hasSMSPermission(getContext())) {
            // In send mode confirm is disabled until a sent broadcast enables it again. In save
            // mode it stays enabled.
            confirmTv.setEnabled(TextUtils.isEmpty(mMobile));
            List<String> arrayList;
            if (!TextUtils.isEmpty(mMobile)) {
                SmsManager sm = SmsManager.getDefault();
                List<String> divide = sm.divideMessage(mNote);
                // count starts at the number of parts. For example, if divideMessage returns 3
                // parts, the dialog closes only after the third successful result.
                count = divide.size();


                arrayList = divide;


                String destinationAddress = mMobile;
                String scAddress = null;

                // One PendingIntent with request code 0 is shared by all parts, and each part's
                // send result arrives as its own ACTION_SMS_SENT broadcast.
                PendingIntent pi = PendingIntent.getBroadcast(getContext(), 0,
                        new Intent(ACTION_SMS_SENT), 0);

                for (String s :
                        arrayList) {
                    sm.sendTextMessage(destinationAddress, scAddress, s, pi, null);


                }
            } else {
                if (mMsgCallback != null) {
                    mMsgCallback.onConfirm(this, mNote);
                }
            }
        } else {
            // Without the permission nothing is sent here. The rationale is shown, and a grant
            // comes back in through the annotation above.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sms),
                    128, Manifest.permission.SEND_SMS);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //---when the SMS has been sent---
       msgReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.LOGD(TAG, "msgOnReceive intent = " + intent.getData());
                String result = null;
                boolean error = false;
                // Each broadcast carries the send status as its result code. Any code other than
                // RESULT_OK marks an error, and unlisted codes leave result null, so resultTv is
                // cleared but still turns red.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        result = "发送成功！";
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        result = "发送失败.请重试";
                        error = true;
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        result = "发送失败: 无信号.请重试";
                        error = true;
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        result = "发送失败: 无数据.请重试";
                        error = true;
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        result = "发送失败: 无短信服务.请重试";
                        error = true;
                        break;
                    default:
                        error = true;
                        break;
                }
                // Confirm is enabled again after any result so the user can retry, and a retry
                // recounts the parts in checkPermission.
                confirmTv.setEnabled(true);
                resultTv.setText(result);
                resultTv.setTextColor(error ? Color.RED : Color.GREEN);
                // Only successful parts count down. A failed part leaves count above zero, so the
                // dialog stays open after an error.
                if (!error) {
                    count--;
                    if(count <= 0) {
                        if (!MsgDialog.this.isHidden() && !MsgDialog.this.isDetached()) {
                            // The dismiss is posted and then checked again inside the message,
                            // because by the time it runs the fragment may have been removed or
                            // its view destroyed.
                            new Handler().post(()->{
                                Toast.makeText(YXGApp.sInstance, "发送成功！", Toast.LENGTH_SHORT).show();
                                if(MsgDialog.this.isAdded() && !MsgDialog.this.isDetached() && !isDestroyed){
                                    MsgDialog.this.dismiss();
                                }
                            });

                        }


                    }
                }
            }
        };
        // Registering here pairs with unregistering in onDestroyView, so each created view holds
        // exactly one receiver.
        getContext().registerReceiver(msgReceiver, new IntentFilter(ACTION_SMS_SENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        EditText editText = view.findViewById(R.id.note_comments);
        TextView title = view.findViewById(R.id.dialog_title);
        String msg = SharedPreferencesHelper.getInstance(getContext()).getMsg();
        // In the template, @yh becomes the customer name, or a fixed fallback word when that name
        // is empty, and @m becomes the logged-in user's username from userModel. With neither a
        // name nor a mobile the template is shown unchanged.
        if (TextUtils.isEmpty(mUsername) && TextUtils.isEmpty(mMobile)) {
            editText.setText(msg);
        } else {
            msg = msg.replace("@yh", TextUtils.isEmpty(mUsername) ? "用户" : mUsername);
            msg = msg.replace("@m", userModel.getUsername());

            editText.setText(msg);
        }
        confirmTv = view.findViewById(R.id.confirm_btn);
        view.findViewById(R.id.cancel_btn).setOnClickListener((View v) -> dismiss());
        resultTv = view.findViewById(R.id.result_tv);
        tipsTv = view.findViewById(R.id.tip_tv);
        // The tip, the title and the confirm text all follow the same switch: an empty mobile
        // means save, anything else means send.
        tipsTv.setText(TextUtils.isEmpty(mMobile) ? R.string.tips_1 : R.string.tips_2);
        tipsTv.setOnClickListener(v->{

            // Tapping the tip opens a screen of type 3 hosting SettingsFragment.
            Intent intent = HelpUtils.generateTypeIntent(getContext(),

                    3,
                    SettingsFragment.class.getName());
            startActivity(intent);

        });
        title.setText(TextUtils.isEmpty(mMobile) ? R.string.confirm_msg_title : R.string.confirm_sendmsg_title);
        confirmTv.setText(
                TextUtils.isEmpty(mMobile) ?
                        R.string.save : R.string.confirm_sendmsg_str
        );
        confirmTv.setOnClickListener((View v) -> {
            mNote = editText.getText().toString();
            // An empty note shows an alert and stops before any save or send.
            if (TextUtils.isEmpty(mNote)) {
                new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                        .setMessage(R.string.confirm_msg_str)
                        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                        .create().show();
                return;
            }
            checkPermission();

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyed = true;
        // The null check and the reset make a repeated onDestroyView harmless, since unregistering
        // a receiver that is not registered throws IllegalArgumentException.
        if(msgReceiver != null){

            getContext().unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_msg;
    }

    public interface MsgCallback {
        void onConfirm(DialogFragment dialogFragment, String comments);
    }
}
