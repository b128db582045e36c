/*
 * Shows a contract document for an AuthModel taken from the arguments and leads the user on to
 * signing. initView starts a download of the model's pdfurl and adds a TbsReaderView to the
 * layout. A local "download_finished" broadcast delivers the downloaded File to the receiver,
 * which stores it and opens it with loadFile. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it lives across view recreation. The next button opens either
 * PaintUrlFragment or ContractMsgFragment in the TemplateFragmentActivity, and onResume finishes
 * the activity once PaintUrlFragment.isNeedClose is set, then clears that flag.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentContractBinding;
import com.cyvoro.worker.manager.okhttpmanager.BaseCallback;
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
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.UpdateDialog;

import java.io.File;
import java.io.Serializable;

public final class ContractFragment extends BaseFragment implements View.OnClickListener,FragmentModel {
    /**
     * Kotlin-style companion that holds the factory method.
     */
    public static final Companion Companion = new Companion(null);
    private AuthModel authModel;
    private FragmentContractBinding contractBinding;
    private com.tencent.smtt.sdk.WebView webView;
    /**
     * Most recently downloaded file, set only by the receiver.
     */
    private File pdfFile;
    private com.tencent.smtt.sdk.TbsReaderView mTbsReaderView;

    // Opens the contract file once its download has finished
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Other actions are ignored. A non-File extra becomes null, and loadFile is then called
        // with a null file, whose path is passed on as null.
        @Override
        public void onReceive(Context context, Intent intent) {
            File file;
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            LogUtils.LOGD(TAG, "onReceive intent.action=" + intent.getAction() + ",file=" + intent.getSerializableExtra("download_file"));
            // areEqual compares without failing when the action is null.
            if (Intrinsics.areEqual((Object) intent.getAction(), (Object) "download_finished")) {
                Serializable serializableExtra = intent.getSerializableExtra("download_file");
                if (!(serializableExtra instanceof File)) {
                    serializableExtra = null;
                }
                file = (File) serializableExtra;
                pdfFile = file;
                loadFile(file);
            }
        }
    };

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("签订");
    }

    public final FragmentContractBinding getContractBinding() {
        return this.contractBinding;
    }

    public final void setContractBinding(FragmentContractBinding fragmentContractBinding) {
        this.contractBinding = fragmentContractBinding;
    }

    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    public final void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, like authModel, so both are in place during the base call.
        this.layout = R.layout.fragment_contract;
        Serializable serializable = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            serializable = arguments.getSerializable(AuthDetailFragment.ARGS_AUTH);
        }
        // A missing argument or one that is not an AuthModel leaves authModel null. Then no
        // download starts and next opens ContractMsgFragment.
        this.authModel = (AuthModel) (!(serializable instanceof AuthModel) ? null : serializable);
        super.onCreate(savedInstanceState);
        // Registered on the application-wide local broadcast manager, so the unregister in
        // onDestroy is required to release this fragment.
        IntentFilter intentFilter = new IntentFilter("download_finished");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance((Context) YXGApp.Companion.getSInstance()).registerReceiver(this.receiver, intentFilter);
    }

    public final com.tencent.smtt.sdk.TbsReaderView getMTbsReaderView() {
        return this.mTbsReaderView;
    }

    public final void setMTbsReaderView(com.tencent.smtt.sdk.TbsReaderView tbsReaderView) {
        this.mTbsReaderView = tbsReaderView;
    }

    protected void initView(View contentView) {
        TextView nextTv;
        Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        // The base class's binding is used only if it is a FragmentContractBinding; otherwise
        // contractBinding stays null and nextTv gets no listener.
        ViewDataBinding viewDataBinding = this.dataBinding;
        if (!(viewDataBinding instanceof FragmentContractBinding)) {
            viewDataBinding = null;
        }
        this.contractBinding = (FragmentContractBinding) viewDataBinding;
        this.webView = (com.tencent.smtt.sdk.WebView) contentView.findViewById(R.id.web_view);
        AuthModel authModel = this.authModel;
        String pdfUrl = authModel != null ? authModel.pdfurl : null;
        // The download runs only for a non-empty pdfurl, and its result arrives later through the
        // receiver, not as a return value.
        if (!(pdfUrl == null || pdfUrl.length() == 0)) {
            UpdateDialog.goToDownload(getContext(), pdfUrl, false);
        }
        AuthModel authModelForSign = this.authModel;
        CharSequence sign = authModelForSign != null ? authModelForSign.sign : null;
        // Any "1" anywhere in sign hides action_ll, for example "1" or "10". onClick instead
        // requires sign to equal "1" exactly.
        if (sign != null && StringsKt.contains(sign, (CharSequence)"1", false)) {
            LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.action_ll);
            Intrinsics.checkExpressionValueIsNotNull((Object)linearLayout, "action_ll");
            linearLayout.setVisibility(View.GONE);
        }
        FragmentContractBinding fragmentContractBinding = this.contractBinding;
        if (!(fragmentContractBinding == null || (nextTv = fragmentContractBinding.nextTv) == null)) {
            nextTv.setOnClickListener(this);
        }
        // The reader callback ignores every action it receives.
        mTbsReaderView = new com.tencent.smtt.sdk.TbsReaderView(getActivity(), new com.tencent.smtt.sdk.TbsReaderView.ReaderCallback() {
            public final void onCallBackAction(Integer actionType, Object args, Object result) {

            }
        });
        ViewGroup contentFl = (ViewGroup) contentView.findViewById(R.id.content_fl);
        // The reader view is placed in content_fl, where loadFile later opens the document.
        contentFl.addView(mTbsReaderView);

    }

    /**
     * Makes sure the reader's temp folder exists, then opens the file only when preOpen accepts
     * its type.
     */
    private final void loadFile(File file) {
        Common.showLog("这里调用了loadfile pdf");
        // The temp folder lives on external storage. A failed mkdir is only logged, and opening is
        // still attempted.
        String tempPath = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File tempDir = new File(tempPath);
        if (!tempDir.exists()) {
            LogUtils.LOGD(TAG, "准备创建/TbsReaderTemp！！" + tempDir);
            if (!tempDir.mkdir()) {
                LogUtils.LOGD(TAG, "创建/TbsReaderTemp失败！！！！！");
            }
        }
        com.tencent.smtt.sdk.TbsReaderView tbsReaderView = this.mTbsReaderView;
        // The file type comes from ImageUtil.getFileType on the path. A missing reader view yields
        // null rather than false.
        Boolean preOpenResult = tbsReaderView != null ? tbsReaderView.preOpen(ImageUtil.getFileType(file != null ? file.getPath() : null), false) : null;
        LogUtils.LOGD(TAG, "preOpen result=" + ((Object) preOpenResult));
        // Only an exact Boolean true opens the file; false or null skip opening.
        if (Intrinsics.areEqual(preOpenResult, true)) {
            // The reader gets the document path and the temp folder through these two bundle keys.
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file != null ? file.getPath() : null);
            bundle.putString("tempPath", tempPath);
            com.tencent.smtt.sdk.TbsReaderView readerViewToOpen = this.mTbsReaderView;
            if (readerViewToOpen != null) {
                readerViewToOpen.openFile(bundle);
            }
        }


    }

    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (v.getId() == R.id.next_tv) {
            androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkExpressionValueIsNotNull((Object)lifecycle, "lifecycle");
            // Clicks while below STARTED, or outside a TemplateFragmentActivity, do nothing.
            if(lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) && getActivity() instanceof TemplateFragmentActivity) {
                Fragment instance;
                AuthModel authModel = this.authModel;
                if (Intrinsics.areEqual((Object)"1", (Object)(authModel != null ? authModel.sign : null))) {
                    OrderModel orderModel = new OrderModel();
                    AuthModel authModelForSignpic = this.authModel;
                    orderModel.setSignpic(authModelForSignpic != null ? authModelForSignpic.signpic : null);
                    AuthModel authModelForSigned = this.authModel;
                    // Mode -2 is passed when the contract is already signed and -1 otherwise,
                    // together with the stored signature picture.
                    instance = (Fragment) PaintUrlFragment.getInstance(orderModel, authModelForSigned != null && authModelForSigned.isSigned() ? -2 : -1);
                } else {
                    instance = (Fragment) new ContractMsgFragment();
                }
                FragmentActivity activity = getActivity();
                TemplateFragmentActivity templateActivity = (TemplateFragmentActivity) (activity instanceof TemplateFragmentActivity ? activity : null);
                if (templateActivity != null) {
                    // The current fragment is passed as the second argument of show along with the
                    // new one.
                    templateActivity.show(instance, (Fragment) this);
                }
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances onCreate. The reader view is then stopped if it was created.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance((Context) YXGApp.Companion.getSInstance()).unregisterReceiver(this.receiver);
        com.tencent.smtt.sdk.TbsReaderView tbsReaderView = this.mTbsReaderView;
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }

    }

    /**
     * Posts the user's token and userid to the createFromTemplate endpoint. A non-zero ret shows
     * the server message briefly, and a network failure shows its message for longer.
     */
    private final void getContract() {
        StringCallback callback = new StringCallback() {
            public void onSuccess(String t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                LogUtils.LOGD(TAG, "getContract onSuccess result=" + t);
                Base base = (Base) Parse.parse(t, new TypeToken<Base<CommonModel>>(){}.getType());
                Intrinsics.checkExpressionValueIsNotNull(base, "result");
                if (base.getRet() != 0) {
                    Toast.makeText((Context)YXGApp.Companion.getSInstance(), (CharSequence)base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(int code, String strMsg) {
                Intrinsics.checkParameterIsNotNull(strMsg, "strMsg");
                Toast.makeText((Context)YXGApp.Companion.getSInstance(), (CharSequence)strMsg, Toast.LENGTH_LONG).show();
            }
        };
        RequestParams requestParams = new RequestParams();
        UserModel userModel = this.userModel;
        // Throws if the base class's userModel is null, before any request is built.
        Intrinsics.checkExpressionValueIsNotNull((Object)userModel, "userModel");
        requestParams.put("token", userModel.getToken());
        UserModel userModelForId = this.userModel;
        Intrinsics.checkExpressionValueIsNotNull((Object)userModelForId, "userModel");
        requestParams.put("userid", userModelForId.getUserid());
        LogUtils.LOGD(TAG, "getContract params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "createFromTemplate", requestParams, (BaseCallback) callback);
    }

    public void onResume() {
        super.onResume();
        // Static flag shared by all instances, so a close request set elsewhere finishes this
        // screen once and is then reset.
        if (PaintUrlFragment.isNeedClose) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            PaintUrlFragment.isNeedClose = false;
        }
    }

    private final void initWebViewSetting(WebView view) {


    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor taking the Kotlin default-argument marker, which delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an instance with no arguments, so authModel stays null unless arguments with
         * AuthDetailFragment.ARGS_AUTH are set before onCreate.
         */
        public final ContractFragment getInstance() {
            return new ContractFragment();
        }
    }
}
