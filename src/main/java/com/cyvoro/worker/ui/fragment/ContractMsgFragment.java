/*
 * Drives an SMS verification step before signing a document. When its view is built, it asks the
 * server to send a code; when the action button is tapped, it submits the typed code. A successful
 * submit opens PaintUrlFragment in the same TemplateFragmentActivity, passing the signature
 * picture from the AuthModel read from the fragment arguments and a mode chosen by whether that
 * model is already signed. The view setup, the click handler and the network callbacks share the
 * binding, the auth model and the last entered code through fields. On resume, a static flag on
 * PaintUrlFragment decides whether the whole activity closes.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentContractMsgBinding;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

import java.io.Serializable;

public final class ContractMsgFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    
    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until initView finds a binding of the expected type, and every use checks it for
     * null.
     */
    private FragmentContractMsgBinding msgBinding;
    /**
     * Taken from the arguments in onCreate and may be null; then the signing screen gets no
     * picture and mode -1.
     */
    private AuthModel authModel;
    /**
     * Holds the text last read from the input in commitMsgCode, which is sent as the code
     * parameter.
     */
    private String mMsgCode;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a fragment with no arguments, so authModel stays null unless a caller sets
         * arguments under the auth key before onCreate.
         */
        public final ContractMsgFragment getInstance() {
            return new ContractMsgFragment();
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("验证码");
    }

    public final FragmentContractMsgBinding getMsgBinding() {
        return this.msgBinding;
    }

    public final void setMsgBinding(FragmentContractMsgBinding fragmentContractMsgBinding) {
        this.msgBinding = fragmentContractMsgBinding;
    }

    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    public final void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    public final String getMMsgCode() {
        return this.mMsgCode;
    }

    public final void setMMsgCode(String mMsgCode) {
        this.mMsgCode = mMsgCode;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout and the auth model are both assigned before super.onCreate runs.
        layout = R.layout.fragment_contract_msg;
        // The auth model is optional; anything that is not an AuthModel is ignored
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable(AuthDetailFragment.ARGS_AUTH) : null;
        this.authModel = serializable instanceof AuthModel ? (AuthModel) serializable : null;
        super.onCreate(bundle);
    }

    @Override
    protected void initView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "contentView");
        ViewDataBinding viewDataBinding = this.dataBinding;
        // A binding of any other type counts as missing, which leaves the action button without a
        // click listener.
        if (!(viewDataBinding instanceof FragmentContractMsgBinding)) {
            viewDataBinding = null;
        }
        this.msgBinding = (FragmentContractMsgBinding) viewDataBinding;
        FragmentContractMsgBinding fragmentContractMsgBinding = this.msgBinding;
        if (!(fragmentContractMsgBinding == null || fragmentContractMsgBinding.actionTv == null)) {
            fragmentContractMsgBinding.actionTv.setOnClickListener(this);
        }
        // The send request goes out each time the view is set up, so rebuilding the view asks the
        // server for another code.
        getMsgCode();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        if (view.getId() == R.id.action_tv) {
            commitMsgCode();
        }
    }

    private final void getMsgCode() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Intrinsics.checkParameterIsNotNull(result, "t");
                LogUtils.LOGD(BaseFragment.TAG, "getMsgCode onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base<CommonModel>>() {
                }.getType());
                Intrinsics.checkExpressionValueIsNotNull((Object) base, "result");
                // A ret of 0 means the server accepted the send; any other value shows the
                // server's msg in a short toast instead.
                if (base.getRet() != 0) {
                    Toast.makeText((Context) YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.showLong("短信发送成功，请注意查收", new Object[0]);
                }
            }

            @Override
            public void onFailure(int code, String strMsg) {
                // Transport failures show the given message in a long toast and nothing else
                // changes.
                Intrinsics.checkParameterIsNotNull(strMsg, "strMsg");
                Toast.makeText((Context) YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
            }
        };
        // The request carries only the token and user id from the base class userModel, posted to
        // the endpoint name appended to Constant.sitUrl.
        RequestParams requestParams = new RequestParams();
        UserModel userModel = this.userModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) userModel, "userModel");
        requestParams.put("token", userModel.getToken());
        UserModel userModelForId = this.userModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) userModelForId, "userModel");
        requestParams.put("userid", userModelForId.getUserid());
        LogUtils.LOGD(TAG, "enterpriseSeal request");
        OkHttpClientManager.post(Constant.sitUrl + "enterpriseSeal", requestParams, callback);
    }

    private final void commitMsgCode() {
        Editable editable;
        FragmentContractMsgBinding fragmentContractMsgBinding = this.msgBinding;
        if (fragmentContractMsgBinding == null || fragmentContractMsgBinding.msgEt == null) {
            editable = null;
        } else {
            editable = fragmentContractMsgBinding.msgEt.getText();
        }
        this.mMsgCode = String.valueOf(editable);
        // An empty input stops here with a prompt toast, and no request is sent.
        if (this.mMsgCode != null && ((CharSequence) this.mMsgCode).length() == 0) {
            ToastUtils.showLong("请输入验证码后提交", new Object[0]);
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Intrinsics.checkParameterIsNotNull(result, "t");
                LogUtils.LOGD(BaseFragment.TAG, "commitMsgCode onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base<CommonModel>>() {
                }.getType());
                Intrinsics.checkExpressionValueIsNotNull((Object) base, "result");
                // A non-zero ret shows the server message and keeps the user on this screen to try
                // again.
                if (base.getRet() != 0) {
                    Toast.makeText((Context) YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                Lifecycle lifecycle = ContractMsgFragment.this.getLifecycle();
                Intrinsics.checkExpressionValueIsNotNull((Object) lifecycle, "lifecycle");
                // The reply can arrive after the user has left. Navigating only while the fragment
                // is at least STARTED and hosted by a TemplateFragmentActivity avoids changing
                // fragments on a stopped screen.
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) && (ContractMsgFragment.this.getActivity() instanceof TemplateFragmentActivity)) {
                    OrderModel model = new OrderModel();
                    AuthModel authModel = ContractMsgFragment.this.getAuthModel();
                    model.setSignpic(authModel != null ? authModel.signpic : null);
                    FragmentActivity activity = ContractMsgFragment.this.getActivity();
                    if (!(activity instanceof TemplateFragmentActivity)) {
                        activity = null;
                    }
                    TemplateFragmentActivity templateFragmentActivity = (TemplateFragmentActivity) activity;
                    if (templateFragmentActivity != null) {
                        AuthModel currentAuthModel = ContractMsgFragment.this.getAuthModel();
                        // Mode -2 is passed when the auth model reports it is signed, and -1
                        // otherwise. For example, a null authModel gives a null signpic and mode
                        // -1. This fragment goes to show as the second argument.
                        templateFragmentActivity.show((Fragment) PaintUrlFragment.getInstance(model,
                                currentAuthModel != null && currentAuthModel.isSigned() ? -2 : -1),
                                (Fragment) ContractMsgFragment.this);
                    }
                }
            }

            @Override
            public void onFailure(int code, String strMsg) {
                Intrinsics.checkParameterIsNotNull(strMsg, "strMsg");
                Toast.makeText((Context) YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
            }
        };
        RequestParams requestParams = new RequestParams();
        UserModel userModel = this.userModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) userModel, "userModel");
        requestParams.put("token", userModel.getToken());
        UserModel userModelForId = this.userModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) userModelForId, "userModel");
        requestParams.put("userid", userModelForId.getUserid());
        // Sends the same token and userid as the send request, plus the entered code.
        requestParams.put("code", this.mMsgCode);
        LogUtils.LOGD(TAG, "companyUserSafeSignPDF request");
        OkHttpClientManager.post(Constant.sitUrl + "companyUserSafeSignPDF", requestParams, callback);
    }

    @Override
    public void onResume() {
        FragmentActivity activity;
        super.onResume();
        // The flag is a static field on PaintUrlFragment and is read on every resume. When it is
        // true and an activity is attached, the whole host activity finishes rather than only this
        // fragment.
        if (PaintUrlFragment.isNeedClose && (activity = getActivity()) != null) {
            activity.finish();
        }
    }
}
