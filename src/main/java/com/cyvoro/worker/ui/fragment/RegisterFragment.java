/*
 * Validates the form for one of two login actions and posts it to the login server. onCreate picks
 * the action from the arguments, and initView hides the name and admin fields for a reset and
 * wires the focus checks on mobile and login name. Asking for an SMS code first looks up the
 * user's domain, then requests the code and runs a 60-second countdown on the button. submit
 * checks the fields in order, posts them with the password MD5-hashed, and on ret 0 stores the
 * password and closes the screen.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentRegesiterBinding;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.FirstActivity;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Register a master, or reset a password. The "op" extra names the login action that is posted:
 * "masterregister" asks for name, mobile, login name, SMS code, password and the admin who
 * manages the master; "resetpwd" only for mobile, login name, code and the new password. The
 * "phone" extra prefills the mobile.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(RegisterFragment.class);
    /**
     * These action names are also the path segments appended to the login URL in submit.
     */
    public static final String OP_REGISTER = "masterregister";
    public static final String OP_RESET = "resetpwd";

    private FragmentRegesiterBinding binding;
    private String op = OP_REGISTER;
    private String phone;
    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_regesiter;
        Bundle args = getArguments();
        if (args != null) {
            // A missing or empty "op" falls back to registration; any other text is used as the
            // action as given.
            op = TextUtils.isEmpty(args.getString("op")) ? OP_REGISTER : args.getString("op");
            phone = args.getString("phone");
        }
        super.onCreate(savedInstanceState);
    }

    private boolean isReset() {
        return OP_RESET.equals(op);
    }

    @Override
    protected void initView(View parent) {
        binding = (FragmentRegesiterBinding) dataBinding;
        // Register-only rows are hidden for a reset, and submit skips their checks and parameters
        // there too.
        int registerOnly = isReset() ? View.GONE : View.VISIBLE;
        binding.nameLl.setVisibility(registerOnly);
        binding.usernameEt.setVisibility(registerOnly);
        binding.adminLl.setVisibility(registerOnly);
        binding.adminEt.setVisibility(registerOnly);
        // The error hints start hidden and appear only when a check fails.
        binding.mobileVerify.setVisibility(View.GONE);
        binding.loginNameVerify.setVisibility(View.GONE);
        binding.usernameEt.setHint("姓名");
        binding.mobileEt.setHint("手机号");
        binding.loginNameEt.setHint("登录名");
        binding.validate.setHint("验证码");
        binding.password.setHint(isReset() ? "新密码" : "密码");
        binding.passwordConfirm.setHint("确认密码");
        binding.adminEt.setHint("管理员手机号");
        binding.getvalidate.setText("获取验证码");
        binding.registerBtn.setText(isReset() ? "提交" : "注册");
        if (!TextUtils.isEmpty(phone)) {
            binding.mobileEt.setText(phone);
        }
        // Each field is checked when it loses focus, so its hint shows before submit is pressed.
        binding.mobileEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) checkMobile();
        });
        binding.loginNameEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) checkLoginName();
        });
        binding.getvalidate.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
    }

    private String text(android.widget.TextView view) {
        return view.getText().toString().trim();
    }

    /** Shows the hint under the mobile field; true when the number has 11 digits. */
    private boolean checkMobile() {
        // Exactly 11 digits after trimming: "13812345678" passes, while a 10-digit number or one
        // starting with '+' fails.
        boolean ok = text(binding.mobileEt).matches("\\d{11}");
        binding.mobileVerify.setText(ok ? "" : "请输入11位手机号");
        binding.mobileVerify.setVisibility(ok ? View.GONE : View.VISIBLE);
        return ok;
    }

    private boolean checkLoginName() {
        // Any non-blank text is accepted.
        boolean ok = !TextUtils.isEmpty(text(binding.loginNameEt));
        binding.loginNameVerify.setText(ok ? "" : "请输入登录名");
        binding.loginNameVerify.setVisibility(ok ? View.GONE : View.VISIBLE);
        return ok;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.getvalidate) {
            // No code is requested until the mobile passes its check.
            if (checkMobile()) {
                resolveDomainThenSendCode();
            }
        } else if (v == binding.registerBtn) {
            submit();
        }
    }

    /**
     * The SMS code goes through the server that serves this user, so the domain is looked up first
     * (by the admin's mobile when registering under one, else by the user's own mobile). When the
     * lookup finds none, the code is asked of the server already set.
     */
    private void resolveDomainThenSendCode() {
        // When registering with an admin mobile filled in, that number is the lookup key; a reset
        // always uses the user's own mobile.
        String key = !isReset() && !TextUtils.isEmpty(text(binding.adminEt))
                ? text(binding.adminEt) : text(binding.mobileEt);
        Network.getInstance().getDomain(key, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<UserModel> base = (Base<UserModel>) Parse.parse(result, new TypeToken<Base<UserModel>>() {
                }.getType());
                if (base != null && base.getRet() == 0 && base.getElement() != null
                        && !TextUtils.isEmpty(base.getElement().domain)) {
                    // The found domain is saved and Constant reloads its URLs, so the code request
                    // and later posts go to that server.
                    SharedPreferencesHelper.getInstance(YXGApp.sInstance).setBaseUrl(base.getElement().domain);
                    Constant.updateUrl();
                }
                // The code is requested whether the lookup found a domain or not, and also when
                // the lookup fails.
                sendCode();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                sendCode();
            }
        });
    }

    private void sendCode() {
        // The button is disabled while the request runs, so a second tap cannot send another code.
        binding.getvalidate.setEnabled(false);
        Retro.get().getCode(text(binding.mobileEt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        // Both kinds of success start the countdown.
                        startCountDown();
                    }

                    @Override
                    public void nullSuccess(String msg) {
                        startCountDown();
                    }

                    @Override
                    public void must(boolean success) {
                        // When no countdown is running, the button is enabled again for another
                        // try; a running countdown keeps it disabled until onFinish.
                        if (mTimer == null && binding != null) {
                            binding.getvalidate.setEnabled(true);
                        }
                    }
                });
    }

    /** The code button stays disabled for 60 seconds and shows the seconds left. */
    private void startCountDown() {
        // Any previous timer is cancelled, so two countdowns never write to the button at once.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Ticks every second for 60 s; e.g. 42300 ms left shows "42s", because the division drops
        // the fraction.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getvalidate.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Clearing mTimer lets the must check in sendCode re-enable the button after a
                // later failed request.
                mTimer = null;
                binding.getvalidate.setText("获取验证码");
                binding.getvalidate.setEnabled(true);
            }
        };
        mTimer.start();
    }

    private void submit() {
        String name = text(binding.usernameEt);
        String mobile = text(binding.mobileEt);
        String loginName = text(binding.loginNameEt);
        String code = text(binding.validate);
        // Passwords are not trimmed, so leading or trailing spaces count and must match in both
        // fields.
        String password = binding.password.getText().toString();
        String password2 = binding.passwordConfirm.getText().toString();
        String admin = text(binding.adminEt);
        // Checks run in form order and stop at the first failure: name (register only), mobile,
        // login name, code, password, then the matching confirmation.
        if (!isReset() && TextUtils.isEmpty(name)) {
            Common.showToast("请输入姓名");
            return;
        }
        if (!checkMobile() || !checkLoginName()) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Common.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Common.showToast("请输入密码");
            return;
        }
        if (!password.equals(password2)) {
            Common.showToast("两次输入的密码不一致");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("loginname", loginName);
        // Only the MD5 hash of the password is posted.
        params.put("password", MD5.MD5Encode(password));
        params.put("verify", code);
        params.put("flag", "android");
        // A registration also sends the name, the admin mobile (which may be empty) and the app
        // version.
        if (!isReset()) {
            params.put("username", name);
            params.put("admin", admin);
            params.put("apkversion", CommonUtils.getAPPVersionNameFromAPP(getContext()));
        }
        // The action name becomes the last path segment, e.g. the login base URL followed by
        // "resetpwd/".
        OkHttpClientManager.post(Constant.sitUrl_login + op + "/", params, new StringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, op + " onSuccess result=" + result);
                Base<Object> base = (Base<Object>) Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                // A reply Parse cannot read is treated like a network failure.
                if (base == null) {
                    Common.showToast("网络不给力~");
                    return;
                }
                // The server message is shown whatever the ret, so both errors and success notices
                // reach the user.
                if (!TextUtils.isEmpty(base.getMsg())) {
                    Common.showToast(base.getMsg());
                }
                // ret 0 means the account was created or the password was reset.
                if (base.getRet() == 0) {
                    // The login screen keeps the new password for the next sign-in.
                    CommonUtils.setPassword(YXGApp.sInstance, password);
                    // The activity can be gone by the time the reply arrives; then nothing is
                    // opened or finished.
                    if (getActivity() != null) {
                        if (!isReset()) { // a new master first sees the tools guide, which then leads to login
                            startActivity(new Intent(getActivity(), FirstActivity.class));
                        }
                        // Both actions close this screen; only a registration opens FirstActivity
                        // first.
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Shows the failure message, or a generic notice when that message is empty.
                Common.showToast(TextUtils.isEmpty(strMsg) ? "网络不给力~" : strMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no tick touches the views after the fragment is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
