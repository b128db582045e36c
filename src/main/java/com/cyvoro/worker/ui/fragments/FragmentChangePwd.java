/*
 * Handles a password change. The toolbar title comes from the type argument. One button resolves
 * the server domain from the login name and then requests a verification code for the mobile
 * number. The other button submits the mobile number, login name, both password fields and the
 * code. The screen closes only when the change call reports back through nullSuccess.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentChangePwdBinding;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.DomainResponse;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragmentChangePwd extends BaseBindFragment<FragmentChangePwdBinding> {
    private String type = "";

    public FragmentChangePwd() {
    }

    /**
     * The type goes into the arguments as well as the field, so initView can read it back after
     * the system recreates the fragment with the empty constructor.
     */
    public static FragmentChangePwd newInstance(String type) {
        FragmentChangePwd fragment = new FragmentChangePwd();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_change_pwd;
    }

    @Override
    public void initView() {
        // The navigation icon closes the host activity.
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());

        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
        baseBind.toolbar.setTitle(type);
        baseBind.registerBtn.setText("提交");
        baseBind.getvalidate.setOnClickListener(view -> {
            Network.getInstance().getDomain(baseBind.loginName.getText().toString(), new StringCallback() {
                @Override
                public void onSuccess(String json) {
                    DomainResponse dr = new Gson().fromJson(json, DomainResponse.class);
                    // A ret of 0 means the domain lookup succeeded; any other value shows the
                    // server's message and no code is requested.
                    if (dr.getRet() == 0) {
                        // The resolved domain is saved as the base URL and Constant is refreshed
                        // before the code request is made.
                        SharedPreferencesHelper.getInstance(YXGApp.sInstance).setBaseUrl(dr.getElement().getDomain());
                        Constant.updateUrl();
                        Retro.get().getCode(baseBind.mobile.getText().toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String s) {

                            }
                        });
                    } else {
                        Common.showToast(dr.getMsg());
                    }
                }

                @Override
                public void onFailure(int ret, String msg) {

                }
            });

        });
        baseBind.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the code field is checked before sending; the other fields go to the server
                // as typed.
                if (TextUtils.isEmpty(baseBind.validate.getText().toString())) {
                    Common.showToast("请输入验证码");
                    return;
                }
                //修改密码：
                Retro.get().changePwd(baseBind.mobile.getText().toString(),
                        baseBind.loginName.getText().toString(),
                        baseBind.password.getText().toString(),
                        baseBind.passwordConfirm.getText().toString(),
                        baseBind.validate.getText().toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {

                    }

                    @Override
                    public void nullSuccess(String msg) {
                        // Closing happens in nullSuccess, not in success, which does nothing here.
                        mActivity.finish();
                    }
                });
            }
        });
    }

    @Override
    void initData() {

    }

}
