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
 * Shows one AuthModel and submits it. The auth code string drives the UI: "0" means not yet
 * submitted, "1" means accepted, and "2" shows the state line.
 */
public final class AuthDetailFragment extends BaseFragment implements View.OnClickListener, FragmentModel {
    private AuthModel authModel;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Bundle key for the Serializable AuthModel that onCreate reads. Any other value type under
     * this key leaves authModel null.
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

    public final void setAuthModel(AuthModel authModel2) {
        this.authModel = authModel2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        layout = R.layout.fragment_auth_detail;
        Bundle arguments = getArguments();
        // Missing arguments, a missing key or a non-AuthModel value all leave authModel null. The
        // views then show empty text and a disabled button.
        Object serializable = arguments != null ? arguments.getSerializable(ARGS_AUTH) : null;
        setAuthModel((AuthModel) (!(serializable instanceof AuthModel) ? null : serializable));
        super.onCreate(bundle);
    }

    @Override
    protected void initView(View view) {
        TextView textView2;
        TextView textView3;
        TextView textView4;
        Intrinsics.checkParameterIsNotNull(view, "contentView");
        ViewDataBinding dataBinding = this.dataBinding;
        // If the binding has another type, authDetailBinding stays null and every view step below
        // does nothing.
        this.authDetailBinding = (FragmentAuthDetailBinding) (!(dataBinding instanceof FragmentAuthDetailBinding) ? null : dataBinding);
        FragmentAuthDetailBinding fragmentAuthDetailBinding = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding == null || (textView4 = fragmentAuthDetailBinding.actionBtn) == null)) {
            textView4.setBackground(HelpUtils.getBgDrawable(0));
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding2 = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding2 == null || (textView3 = fragmentAuthDetailBinding2.actionBtn) == null)) {
            textView3.setOnClickListener(this);
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding3 = this.authDetailBinding;
        if (fragmentAuthDetailBinding3 != null && (textView2 = fragmentAuthDetailBinding3.authState) != null) {
            AuthModel authModel2 = this.authModel;
            // The state line is shown only for auth "2". A null model or null auth hides it.
            textView2.setVisibility(Intrinsics.areEqual((Object) (authModel2 != null ? authModel2.auth : null), (Object) "2") ? View.VISIBLE : View.GONE);
        }
        bindData();
    }

    private final void bindData() {
        String str;
        TextView textView2;
        String str2;
        TextView textView3;
        String str3;
        TextView textView4;
        String str4;
        TextView textView5;
        String str5;
        TextView button;
        TextView textView6;
        FragmentAuthDetailBinding fragmentAuthDetailBinding = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding == null || (textView6 = fragmentAuthDetailBinding.actionBtn) == null)) {
            AuthModel authModel2 = this.authModel;
            // "0" offers submission and "1" reports success. Any other value, including null,
            // reads as failure.
            if (Intrinsics.areEqual((Object) (authModel2 != null ? authModel2.auth : null), (Object) "0")) {
                str5 = "提交";
            } else {
                AuthModel authModel3 = this.authModel;
                str5 = Intrinsics.areEqual((Object) (authModel3 != null ? authModel3.auth : null), (Object) "1") ? "认证成功" : "认证失败";
            }
            textView6.setText(str5);
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding2 = this.authDetailBinding;
        if (fragmentAuthDetailBinding2 != null && (button = fragmentAuthDetailBinding2.actionBtn) != null) {
            AuthModel authModel4 = this.authModel;
            // Only "0" leaves the button clickable, so an accepted or failed model cannot be
            // resubmitted from here.
            button.setEnabled(Intrinsics.areEqual((Object) (authModel4 != null ? authModel4.auth : null), (Object) "0"));
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding3 = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding3 == null || (textView5 = fragmentAuthDetailBinding3.companyNameTv) == null)) {
            AuthModel authModel5 = this.authModel;
            if (authModel5 == null || (str4 = authModel5.name) == null) {
                str4 = "";
            }
            textView5.setText(str4);
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding4 = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding4 == null || (textView4 = fragmentAuthDetailBinding4.ownerNameTv) == null)) {
            AuthModel authModel6 = this.authModel;
            if (authModel6 == null || (str3 = authModel6.legalPerson) == null) {
                str3 = "";
            }
            textView4.setText(str3);
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding5 = this.authDetailBinding;
        if (!(fragmentAuthDetailBinding5 == null || (textView3 = fragmentAuthDetailBinding5.idTv) == null)) {
            AuthModel authModel7 = this.authModel;
            if (authModel7 == null || (str2 = authModel7.legalPersonId) == null) {
                str2 = "";
            }
            textView3.setText(str2);
        }
        FragmentAuthDetailBinding fragmentAuthDetailBinding6 = this.authDetailBinding;
        View root;
        if (!(fragmentAuthDetailBinding6 == null || (root = fragmentAuthDetailBinding6.getRoot()) == null)) {
            // the code field for the stored registration type is tagged with that type
            View findViewWithTag = root.findViewWithTag(String.valueOf(this.authModel != null ? this.authModel.regType : null));
            if (!(findViewWithTag == null || (textView2 = (TextView) findViewWithTag) == null)) {
                AuthModel authModel8 = this.authModel;
                if (authModel8 == null || (str = authModel8.companyCode) == null) {
                    str = "";
                }
                textView2.setText(str);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // getModel writes into the same AuthModel instance that this fragment holds, so the edited
        // code and type persist even if commitAuth rejects them.
        if (view.getId() == R.id.action_btn) {
            AuthModel model = getModel();
            setAuthModel(model);
            commitAuth(model);
        }
    }

    /**
     * Reads the three code fields in fixed order and stores the result in the current model. If
     * all three are empty, companyCode and regType become null. A non-String tag also leaves
     * regType null.
     */
    private final AuthModel getModel() {
        AuthModel authModel2 = this.authModel;
        FragmentAuthDetailBinding fragmentAuthDetailBinding = this.authDetailBinding;
        Object obj = null;
        EditText editText = null;
        EditText editText2;
        Editable editable;
        // the first non-empty of the three code fields supplies the company code, its tag the registration type
        if (fragmentAuthDetailBinding != null && (editText2 = fragmentAuthDetailBinding.factoryNo1) != null
                && (editable = editText2.getText()) != null && editable.length() != 0) {
            editText = editText2;
        } else if (fragmentAuthDetailBinding != null && (editText2 = fragmentAuthDetailBinding.factoryNo2) != null
                && (editable = editText2.getText()) != null && editable.length() != 0) {
            editText = editText2;
        } else if (fragmentAuthDetailBinding != null && (editText2 = fragmentAuthDetailBinding.factoryNo3) != null
                && (editable = editText2.getText()) != null && editable.length() != 0) {
            editText = editText2;
        }
        if (authModel2 != null) {
            authModel2.companyCode = (editText == null || (editable = editText.getText()) == null) ? null : editable.toString();
        }
        if (authModel2 != null) {
            if (editText != null) {
                obj = editText.getTag();
            }
            authModel2.regType = (String) (obj instanceof String ? obj : null);
        }
        return authModel2;
    }

    private final void commitAuth(final AuthModel authModel2) {
        // Nothing is sent for a null model or one already marked "1".
        if (authModel2 != null && !Intrinsics.areEqual((Object) authModel2.auth, (Object) "1")) {
            // A null or empty code stops here with a toast, before any network call.
            if (TextUtils.isEmpty(authModel2.companyCode)) {
                ToastUtils.showLong("请填写企业三选一号码后提交", new Object[0]);
                return;
            }
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(BaseFragment.TAG, "commitAuth onSuccess result=" + t);
                    // A non-zero ret is a server-side rejection. Its message is shown as a toast
                    // and in the state line, which is then made visible.
                    Base base = (Base) Parse.parse(t, new TypeToken<Base<CommonModel>>() {}.getType());
                    FragmentAuthDetailBinding binding = AuthDetailFragment.this.getAuthDetailBinding();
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
                        // On success, the model is marked accepted locally and the hosting
                        // activity is closed.
                        authModel2.auth = "1";
                        if (binding != null && binding.authState != null) {
                            binding.authState.setVisibility(View.GONE);
                        }
                        ToastUtils.showLong("恭喜您，已认证成功!!", new Object[0]);
                        FragmentActivity activity = AuthDetailFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    // The button text is updated for both outcomes. It is re-read from the
                    // fragment because the binding may have changed since the request started.
                    binding = AuthDetailFragment.this.getAuthDetailBinding();
                    if (binding != null && binding.actionBtn != null) {
                        binding.actionBtn.setText(base.getRet() != 0 ? "认证失败" : "认证成功");
                    }
                }

                @Override
                public void onFailure(int i, String strMsg) {
                    // This toast uses the app-wide instance as context, not the fragment's own.
                    Toast.makeText((Context) YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
                }
            };
            Network.getInstance().commitAuth(authModel2, callback);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker gVar) {
            this();
        }

        /**
         * Creates the fragment without arguments. Until arguments carrying ARGS_AUTH are set,
         * authModel is null: all fields stay blank and the button reads "认证失败" and is disabled.
         */
        public final AuthDetailFragment getInstance() {
            return new AuthDetailFragment();
        }
    }
}
