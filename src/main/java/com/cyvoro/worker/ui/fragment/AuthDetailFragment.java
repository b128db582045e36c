/*
 * Shows a company's certification record, received as an AuthModel argument, and lets the user
 * submit it while its auth status is "0". onCreate reads the model from the arguments. initView
 * takes the base class's data binding, styles and wires the action button, and then bindData
 * copies the model's fields into the views. A button click runs getModel, which writes the entered
 * company code and its field's tag into the same model, and then commitAuth sends that model
 * through Network. The callback updates the status text and the button label; on success it also
 * marks the model "1" and finishes the activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentAuthDetailBinding;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

/**
 * Serves as its own click listener. The single authModel instance is shared by bindData, getModel
 * and the network callback, which read or change it in place.
 */
public final class AuthDetailFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    private AuthModel authModel;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Bundle key under which callers store the AuthModel. It is a non-final static, so every
     * instance reads whatever value it currently holds.
     */
    public static String ARGS_AUTH = "args_auth";
    private FragmentAuthDetailBinding authDetailBinding;

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("企业认证");
    }

    public final FragmentAuthDetailBinding getAuthDetailBinding() {
        return this.authDetailBinding;
    }

    public final void setAuthDetailBinding(FragmentAuthDetailBinding fragmentAuthDetailBinding) {
        this.authDetailBinding = fragmentAuthDetailBinding;
    }

    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    public final void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        layout = R.layout.fragment_auth_detail;
        Bundle arguments = getArguments();
        Object serializable = arguments != null ? arguments.getSerializable(ARGS_AUTH) : null;
        // A missing bundle, a missing key or a value of another type all leave authModel null, and
        // bindData then fills every text view with an empty string.
        setAuthModel((AuthModel) (!(serializable instanceof AuthModel) ? null : serializable));
        super.onCreate(bundle);
    }

    @Override
    protected void initView(View view) {
        TextView authStateTv;
        TextView actionBtnForClick;
        TextView actionBtn;
        Intrinsics.checkParameterIsNotNull(view, "contentView");
        ViewDataBinding dataBinding = this.dataBinding;
        // If the base binding is not this layout's binding type, authDetailBinding becomes null
        // and every later view step, here and in bindData, is skipped.
        this.authDetailBinding = (FragmentAuthDetailBinding) (!(dataBinding instanceof FragmentAuthDetailBinding) ? null : dataBinding);
        FragmentAuthDetailBinding fragmentAuthDetailBinding = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding == null || (actionBtn = fragmentAuthDetailBinding.actionBtn) == null)) {
            actionBtn.setBackground(HelpUtils.getBgDrawable(0));
        }
        FragmentAuthDetailBinding bindingForClick = this.authDetailBinding;
        if (!(bindingForClick == null || (actionBtnForClick = bindingForClick.actionBtn) == null)) {
            actionBtnForClick.setOnClickListener(this);
        }
        FragmentAuthDetailBinding bindingForState = this.authDetailBinding;
        if (bindingForState != null && (authStateTv = bindingForState.authState) != null) {
            AuthModel model = this.authModel;
            // The status text is shown only when auth is exactly "2"; a null model or any other
            // value hides it.
            authStateTv.setVisibility(Intrinsics.areEqual((Object) (model != null ? model.auth : null), (Object) "2") ? View.VISIBLE : View.GONE);
        }
        bindData();
    }

    private final void bindData() {
        String companyCode;
        TextView codeTv;
        String legalPersonId;
        TextView idTv;
        String legalPerson;
        TextView ownerNameTv;
        String companyName;
        TextView companyNameTv;
        String actionText;
        TextView button;
        TextView actionBtn;
        FragmentAuthDetailBinding fragmentAuthDetailBinding = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding == null || (actionBtn = fragmentAuthDetailBinding.actionBtn) == null)) {
            AuthModel model = this.authModel;
            // Status "0" gives the submit label and "1" the success label; every other value,
            // including null, gives the failure label.
            if (Intrinsics.areEqual((Object) (model != null ? model.auth : null), (Object) "0")) {
                actionText = "提交";
            } else {
                AuthModel currentModel = this.authModel;
                actionText = Intrinsics.areEqual((Object) (currentModel != null ? currentModel.auth : null), (Object) "1") ? "认证成功" : "认证失败";
            }
            actionBtn.setText(actionText);
        }
        FragmentAuthDetailBinding bindingForEnabled = this.authDetailBinding;
        if (bindingForEnabled != null && (button = bindingForEnabled.actionBtn) != null) {
            AuthModel model = this.authModel;
            // Only status "0" enables the button, so onClick can reach commitAuth only for a
            // record in that state.
            button.setEnabled(Intrinsics.areEqual((Object) (model != null ? model.auth : null), (Object) "0"));
        }
        FragmentAuthDetailBinding bindingForName = this.authDetailBinding;
        if (!(bindingForName == null || (companyNameTv = bindingForName.companyNameTv) == null)) {
            AuthModel model = this.authModel;
            if (model == null || (companyName = model.name) == null) {
                companyName = "";
            }
            companyNameTv.setText(companyName);
        }
        FragmentAuthDetailBinding bindingForOwner = this.authDetailBinding;
        if (!(bindingForOwner == null || (ownerNameTv = bindingForOwner.ownerNameTv) == null)) {
            AuthModel model = this.authModel;
            if (model == null || (legalPerson = model.legalPerson) == null) {
                legalPerson = "";
            }
            ownerNameTv.setText(legalPerson);
        }
        FragmentAuthDetailBinding bindingForId = this.authDetailBinding;
        if (!(bindingForId == null || (idTv = bindingForId.idTv) == null)) {
            AuthModel model = this.authModel;
            if (model == null || (legalPersonId = model.legalPersonId) == null) {
                legalPersonId = "";
            }
            idTv.setText(legalPersonId);
        }
        FragmentAuthDetailBinding bindingForCode = this.authDetailBinding;
        View root;
        if (!(bindingForCode == null || (root = bindingForCode.getRoot()) == null)) {
            // the code field for the stored registration type is tagged with that type
            View taggedView = root.findViewWithTag(String.valueOf(this.authModel != null ? this.authModel.regType : null));
            if (!(taggedView == null || (codeTv = (TextView) taggedView) == null)) {
                AuthModel model = this.authModel;
                if (model == null || (companyCode = model.companyCode) == null) {
                    companyCode = "";
                }
                codeTv.setText(companyCode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // Only the action button is handled; any other view that reaches this listener is ignored.
        if (view.getId() == R.id.action_btn) {
            AuthModel model = getModel();
            setAuthModel(model);
            commitAuth(model);
        }
    }

    private final AuthModel getModel() {
        // The returned object is the same AuthModel held in authModel, edited in place and not
        // copied.
        AuthModel model = this.authModel;
        FragmentAuthDetailBinding fragmentAuthDetailBinding = this.authDetailBinding;
        Object tag = null;
        EditText codeEt = null;
        EditText candidateEt;
        Editable editable;
        // the first non-empty of the three code fields supplies the company code, its tag the registration type
        if (fragmentAuthDetailBinding != null && (candidateEt = fragmentAuthDetailBinding.factoryNo1) != null
                && (editable = candidateEt.getText()) != null && editable.length() != 0) {
            codeEt = candidateEt;
        } else if (fragmentAuthDetailBinding != null && (candidateEt = fragmentAuthDetailBinding.factoryNo2) != null
                && (editable = candidateEt.getText()) != null && editable.length() != 0) {
            codeEt = candidateEt;
        } else if (fragmentAuthDetailBinding != null && (candidateEt = fragmentAuthDetailBinding.factoryNo3) != null
                && (editable = candidateEt.getText()) != null && editable.length() != 0) {
            codeEt = candidateEt;
        }
        if (model != null) {
            // When all three fields are empty, codeEt stays null, so companyCode becomes null and
            // commitAuth stops at its prompt. For example, an empty factoryNo1 and a filled
            // factoryNo2 make factoryNo2's text the code and factoryNo2's tag the regType.
            model.companyCode = (codeEt == null || (editable = codeEt.getText()) == null) ? null : editable.toString();
        }
        if (model != null) {
            if (codeEt != null) {
                tag = codeEt.getTag();
            }
            // A tag that is not a String, or no chosen field at all, sets regType to null.
            model.regType = (String) (tag instanceof String ? tag : null);
        }
        return model;
    }

    private final void commitAuth(final AuthModel model) {
        // Nothing is sent for a null model or for one already at status "1".
        if (model != null && !Intrinsics.areEqual((Object) model.auth, (Object) "1")) {
            // A null or empty company code shows the prompt toast and returns before any request
            // is made.
            if (TextUtils.isEmpty(model.companyCode)) {
                ToastUtils.showLong("请填写企业三选一号码后提交", new Object[0]);
                return;
            }
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(BaseFragment.TAG, "commitAuth onSuccess result=" + t);
                    // The response is parsed as a Base wrapping CommonModel; only its ret code and
                    // message are used here.
                    Base base = (Base) Parse.parse(t, new TypeToken<Base<CommonModel>>() {}.getType());
                    FragmentAuthDetailBinding binding = AuthDetailFragment.this.getAuthDetailBinding();
                    // A non-zero ret counts as a rejection: its message is both toasted and
                    // written into the status view, which is then made visible.
                    if (base.getRet() != 0) {
                        ToastUtils.showLong(base.getMsg(), new Object[0]);
                        if (binding != null && binding.authState != null) {
                            binding.authState.setText(base.getMsg());
                        }
                        binding = AuthDetailFragment.this.getAuthDetailBinding();
                        if (binding != null && binding.authState != null) {
                            binding.authState.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A zero ret marks the shared model as status "1", so a later commitAuth
                        // call on the same model sends nothing.
                        model.auth = "1";
                        if (binding != null && binding.authState != null) {
                            binding.authState.setVisibility(View.GONE);
                        }
                        ToastUtils.showLong("恭喜您，已认证成功!!", new Object[0]);
                        FragmentActivity activity = AuthDetailFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    // Whichever branch ran, the button label follows ret: zero gives the success
                    // label and any other value the failure label.
                    binding = AuthDetailFragment.this.getAuthDetailBinding();
                    if (binding != null && binding.actionBtn != null) {
                        binding.actionBtn.setText(base.getRet() != 0 ? "认证失败" : "认证成功");
                    }
                }

                @Override
                public void onFailure(int i, String strMsg) {
                    // A failed request only shows its message through the application context; the
                    // views and the model stay unchanged.
                    Toast.makeText((Context) YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
                }
            };
            // The request goes through the Network singleton, and the callback keeps a reference
            // to this same model.
            Network.getInstance().commitAuth(model, callback);
        }
    }

    /**
     * getInstance builds the fragment with no arguments, so authModel stays null unless the caller
     * adds a bundle holding ARGS_AUTH before onCreate runs.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AuthDetailFragment getInstance() {
            return new AuthDetailFragment();
        }
    }
}
