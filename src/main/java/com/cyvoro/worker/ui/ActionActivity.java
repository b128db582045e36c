/*
 * Shows payment choices for the PayModel sent in the TAG_ARGS bundle. It offers a selector when
 * there are several pay URLs, a QR dialog when there is one, or the browser for payModel.url when
 * there are none. onResume and onNewIntent reload the bundle and schedule showDialog through
 * postShowDialog. Cancelling the selector, or a QR dialog with no selector behind it, finishes the
 * activity through onConfirm. onStop and onDestroy dismiss whatever dialog is still showing.
 */
package com.cyvoro.worker.ui;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class ActionActivity extends BaseActivity implements CCInterface {
    public static final String DIALOGACTIVITY_ACTION = "com.cyvoro.worker.sunrain.action_dialog_activity";

    public static final String TAG_ARGS = "action_argtag";
    public static final String TAG = LogUtils.makeLogTag(ActionActivity.class);
    private Handler handler = new Handler();
    private int mMode;
    private PayModel payModel;
    private Dialog qrDialog;
    private int mType;
    private MaterialDialog selectDialog;


    private void showDialog() {
        if (payModel == null) {
            return;
        }
        List<IdNameItem> payUrls = payModel.getPayUrls();
        if (payUrls.size() > 1) {
            showSelector(payUrls);
        } else if (payUrls.size() == 1) {
            showQRCDialog(payUrls.get(0));
        } else {
            // With no pay URLs, a non-empty url opens in the browser and the activity finishes; an
            // empty url leaves the activity open with nothing shown.
            if (payModel != null && !TextUtils.isEmpty(payModel.url)) {
                HelpUtils.startBrowser(this, payModel.url, payModel.getName());
                finish();
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        LOGD(TAG, "ActionActivity onCreate mType=" + mType + ",paymodel=" + payModel);

        setContentView(R.layout.fragment_payurl_guomei);


    }

    private void initData(Bundle bundle) {
        Bundle argsBundle = null;
        // The intent's bundle wins, and saved state is read only when getIntent() returns null;
        // without any bundle the fields keep their previous values.
        if (getIntent() != null) {
            argsBundle = getIntent().getBundleExtra(TAG_ARGS);
        } else if (bundle != null) {
            argsBundle = bundle.getBundle(TAG_ARGS);
        }
        if (argsBundle != null) {
            payModel = argsBundle.getParcelable("ORDER");
            mMode = argsBundle.getInt("mode", 0);
            mType = argsBundle.getInt("fragment_type", 0);

        }
    }

    private Runnable runnable = () -> showDialog();

    private void postShowDialog() {
        // Removing first merges calls: onNewIntent followed by onResume within 100 ms leaves one
        // pending post, so showDialog runs once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes initData, here and in onResume, read the new extras rather than the ones
        // the activity started with.
        setIntent(intent);
        initData(null);
        LOGD(TAG, "ActionActivity onNewIntent mType=" + mType + ",payModel=" + payModel);
        postShowDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        initData(null);
        LOGD(TAG, "ActionActivity onResume mType=" + mType + ",payModel=" + payModel);
        postShowDialog();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are dismissed so none stay attached once the activity is hidden; onResume
        // schedules showDialog again.
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
            qrDialog = null;
        }
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
            selectDialog = null;
        }
    }

    private void showSelector(List<IdNameItem> items) {
        BaseViewHolderAdapter adapter = new BaseViewHolderAdapter(this, items, false, null, 1);
        // Each row's view tag is expected to be its IdNameItem; showQRCDialog ignores any other
        // tag.
        adapter.setOnItemClickListener(v -> {
            Object tag = v.getTag();
            showQRCDialog(tag);
        });
        // Drops an earlier selector so repeated showDialog calls do not stack dialogs.
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
            selectDialog = null;
        }
        selectDialog = new MaterialDialog.Builder(this)
                .title("支付方式")
                .adapter(adapter, null)
                .build();
        selectDialog.setOnCancelListener((dialog -> {
            onConfirm();
        }));
        selectDialog.show();
    }

    private void showQRCDialog(Object tag) {
        if (tag != null && (tag instanceof IdNameItem)) {
            IdNameItem item = (IdNameItem) tag;
            // Id "1" selects wxurl; any other id, for example "2", selects alipayurl.
            String content = "1".equals(item.getId()) ? payModel.wxurl : payModel.alipayurl;
            String type_payway = item.getId();
            if (qrDialog != null && qrDialog.isShowing()) {
                qrDialog.dismiss();
                qrDialog = null;
            }
            qrDialog = HelpUtils.createQRCConfirmDialog(this, content, type_payway, "0.01");
            qrDialog.show();
            qrDialog.setOnCancelListener(dialog -> {
                // If the selector is still up, cancelling only closes the QR dialog and returns to
                // the choice; otherwise the activity finishes.
                if (selectDialog != null && selectDialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    onConfirm();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
            qrDialog = null;
        }
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
            selectDialog = null;
        }
    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onCancel() {

    }
}
