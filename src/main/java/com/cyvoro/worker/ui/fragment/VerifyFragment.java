/*
 * Sends an SMS code to the mobile passed in and hands the typed code back to the host screen. The
 * mobile and device id come from the fragment arguments in onCreate. The "get code" link calls
 * sendCode, which disables the link while the request runs and starts a 60-second countdown once
 * it succeeds. mTimer is the shared state: it is non-null only while a countdown runs, and the
 * request's final callback and onDestroyView both check it.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Device check in VerifyActivity: login answered that this device is unknown, so an SMS code is
 * sent to the account's mobile. onNextSep (the host's "next" button) hands the code back to the
 * login screen as the "verify_code" result, which logs in again with it.
 */
public class VerifyFragment extends Fragment {

    // The host hands its intent extras to the fragment as arguments, so the keys are the same.
    private static final String ARG_MOBILE = "verify_mobile";
    private static final String ARG_IMEI = "verify_imei";

    /**
     * Both stay null when there are no arguments; a missing or null key gives "" instead.
     */
    private String mobile;
    private String imei;
    private EditText codeEt;
    private TextView getCodeTv;
    /**
     * Set by startCountDown and cleared in onFinish or onDestroyView, so non-null means the link
     * is counting down and must stay disabled.
     */
    private CountDownTimer mTimer;

    /**
     * The values travel in the arguments, so a fragment recreated by the system reads them again
     * in onCreate.
     */
    public static VerifyFragment getInstance(String mobile, String imei) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE, mobile);
        args.putString(ARG_IMEI, imei);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mobile = args.getString(ARG_MOBILE, "");
            imei = args.getString(ARG_IMEI, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        ((TextView) view.findViewById(R.id.verify_mobile_tv)).setText("手机号：" + mobile);
        codeEt = view.findViewById(R.id.verify_code_et);
        getCodeTv = view.findViewById(R.id.verify_get_code_tv);
        getCodeTv.setOnClickListener(v -> sendCode());
        return view;
    }

    private void sendCode() {
        if (TextUtils.isEmpty(mobile)) {
            Common.showToast("手机号为空");
            return;
        }
        // The link is disabled before the request, so repeated taps cannot send several SMS
        // requests at once.
        getCodeTv.setEnabled(false);
        Retro.get().getCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        // An empty success also starts the countdown, because the request itself
                        // was accepted.
                        startCountDown();
                    }

                    @Override
                    public void nullSuccess(String msg) {
                        startCountDown();
                    }

                    @Override
                    public void must(boolean success) {
                        // This runs whatever the outcome. When no countdown was started, for
                        // example after a failed request, the link is enabled again so the user
                        // can retry. While a countdown runs, onFinish enables the link instead.
                        if (mTimer == null && getCodeTv != null) {
                            getCodeTv.setEnabled(true);
                        }
                    }
                });
    }

    private void startCountDown() {
        // The countdown runs 60,000 ms and ticks every 1,000 ms. Integer division floors the
        // label, so 59,400 ms left shows "59s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTv.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Cleared first, so later checks of mTimer see that no countdown is running.
                mTimer = null;
                getCodeTv.setText("获取验证码");
                getCodeTv.setEnabled(true);
            }
        };
        mTimer.start();
    }

    /**
     * The next step: with a code entered, the screen closes and returns it to the login screen.
     */
    public void onNextSep() {
        // Before the view exists, codeEt is null and the code counts as empty, which only shows
        // the toast.
        String code = codeEt == null ? "" : codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Common.showToast("请输入验证码");
            return;
        }
        Activity activity = getActivity();
        // A detached fragment has no activity to return a result through, so the tap does nothing.
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("verify_code", code);
        // The device id goes back with the code, so the login can retry for the same device.
        data.putExtra("verify_imei", imei);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled here so that onTick and onFinish never touch getCodeTv after its
        // view is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }
}
