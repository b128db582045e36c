/*
 * Shows the signed-in user's company certification state and contract state, and opens the
 * matching detail screen on a tap. The states come from a getAuthInfo post made on every onResume;
 * a successful reply replaces mAuth, and bindState rewrites both labels from it. Taps on either
 * the frame or the text of a row go to onClick, which opens AuthDetailFragment, or opens
 * ContractFragment only when mAuth.auth is "1". Each opened screen receives mAuth, or an AuthModel
 * with auth "0" when nothing has loaded yet.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentContractStateBinding;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * "合同签订": where the company certification and the contract stand. Certification opens
 * AuthDetailFragment; once certified, the contract opens ContractFragment. Both get the AuthModel
 * the server answered. The states are read again whenever the screen comes back.
 */
public class ContractStateFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(ContractStateFragment.class);

    private FragmentContractStateBinding stateBinding;
    private AuthModel mAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_contract_state;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View parent) {
        stateBinding = (FragmentContractStateBinding) dataBinding;
        stateBinding.certification.setText("企业认证");
        stateBinding.contract.setText("合同签订");
        stateBinding.certificationFl.setOnClickListener(this);
        stateBinding.contractFl.setOnClickListener(this);
        stateBinding.certification.setOnClickListener(this);
        stateBinding.contract.setOnClickListener(this);
        // Before the first reply mAuth is null, so the labels start as 未认证 and 未签订.
        bindState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up what changed in the certification or contract screen
        // once the user comes back.
        loadState();
    }

    private void loadState() {
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        OkHttpClientManager.post(Constant.sitUrl + "getAuthInfo", params, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getAuthInfo result=" + result);
                Base<AuthModel> base = Parse.parse(result, new TypeToken<Base<AuthModel>>() {
                }.getType());
                // ret 0 is success; any other ret shows the server's message, and a reply Parse
                // cannot read leaves the labels as they were without a message.
                if (base != null && base.getRet() == 0) {
                    mAuth = base.getElement();
                    bindState();
                } else if (base != null) {
                    Common.showToast(base.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Common.showToast("网络不给力~");
            }
        });
    }

    private boolean isCertified() {
        // Only auth "1" counts as certified; a null mAuth counts as not certified.
        return mAuth != null && "1".equals(mAuth.auth);
    }

    private void bindState() {
        // Guards against a call before initView has set the binding.
        if (stateBinding == null) {
            return;
        }
        String auth = mAuth == null ? null : mAuth.auth;
        // Example: auth "2" shows 认证失败, while "0", null or any other value shows 未认证.
        stateBinding.certificationState.setText("1".equals(auth) ? "已认证" : "2".equals(auth) ? "认证失败" : "未认证");
        stateBinding.contractState.setText(mAuth != null && mAuth.isSigned() ? "已签订" : "未签订");
    }

    @Override
    public void onClick(View v) {
        // The frame and the text of a row share one handler, so a tap anywhere on the row behaves
        // the same.
        if (v == stateBinding.certificationFl || v == stateBinding.certification) {
            open(AuthDetailFragment.class.getName());
        } else if (v == stateBinding.contractFl || v == stateBinding.contract) {
            // The contract opens only after certification; otherwise a toast asks to certify first
            // and nothing opens.
            if (!isCertified()) {
                Common.showToast("请先完成企业认证");
                return;
            }
            open(ContractFragment.class.getName());
        }
    }

    private void open(String fragment) {
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, fragment);
        // A local copy leaves mAuth itself null, so the default model below is never taken for
        // loaded data.
        AuthModel auth = mAuth;
        if (auth == null) {
            // Nothing on file yet: the certification form starts as not submitted.
            auth = new AuthModel();
            auth.auth = "0";
        }
        // Both target screens read the model under AuthDetailFragment's key.
        intent.putExtra(AuthDetailFragment.ARGS_AUTH, auth);
        startActivity(intent);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("合同签订");
    }
}
