/*
 * Collects shipping details for an inventory item: a logistics company chosen from a spinner
 * loaded from the server, a tracking number typed in or filled by scanning, and a note. Committing
 * copies these fields into the inventory model and posts it. On success the dialog closes, the
 * caller's callback is confirmed and the order list is refreshed. The inventory travels in the
 * fragment arguments, while the mode and callback are set directly on the instance.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkySendpartsBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class SendPartsDialog extends BaseDialogFragment implements View.OnClickListener, CCInterface {
    private static final String TAG = LogUtils.makeLogTag(SendPartsDialog.class);
    private InventoryModel inventoryModel;
    private DialogSkySendpartsBinding sendBinding;
    private CCInterface callback;
    private int mMode;

    public static SendPartsDialog getInstance(InventoryModel arg, int mode, CCInterface callback) {
        SendPartsDialog dialog = new SendPartsDialog();
        Bundle bundle = new Bundle();
        // The inventory is stored as a Serializable under "extra_inventory", the same key initView
        // reads it back from.
        bundle.putSerializable("extra_inventory", arg);
        dialog.setArguments(bundle);
        dialog.callback = callback;
        dialog.mMode = mode;
        return dialog;
    }

    @Override
    protected void initView(View v) {
        // dataBinding comes from the layout named in getLayout, so this cast holds only while that
        // layout is dialog_sky_sendparts.
        sendBinding = (DialogSkySendpartsBinding) dataBinding;
        if (getArguments() != null) {
            inventoryModel = (InventoryModel) getArguments().getSerializable("extra_inventory");
        }
        // The mode is bound even when no inventory arrived, in which case the model variable stays
        // unset.
        sendBinding.setMode(mMode);
        if (inventoryModel != null) {
            sendBinding.setModel(inventoryModel);
        }
        // Touches outside the dialog do not close it, so a stray tap cannot discard the entered
        // shipping details.
        getDialog().setCanceledOnTouchOutside(false);
        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        // The company spinner gets its adapter only when this request succeeds.
        getLogistics();
    }

    /**
     * Writes the form values into the passed-in model, or into a new one when none was given, and
     * returns it for posting.
     */
    private InventoryModel getModel() {
        InventoryModel model = inventoryModel;
        if (model == null)
            model = new InventoryModel();
        BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) sendBinding.companySp.getSelectedItem();
        // With no selected item, for example before the company list has loaded, trackcompany
        // keeps its previous value.
        if (item != null) {
            model.trackcompany = item.getContent();
        }
        model.trackno = sendBinding.trackNoEt.getText().toString();
        model.note = sendBinding.noteEt.getText().toString();
        return model;
    }

    /**
     * As a CCInterface, this dialog closes itself on both confirm and cancel.
     */
    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_finish:
                deliverGoods();
                break;
            // This button closes the dialog without posting anything.
            case R.id.upload_finish:
                dismiss();
                break;
            case R.id.saoma_iv:
                // Started from the fragment so the scan result returns to this fragment's
                // onActivityResult under request code 3000.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty scan leaves the tracking number unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            // The scanner puts the decoded text under "SCAN_RESULT".
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                sendBinding.trackNoEt.setText(result);
            }
        }
    }

    /**
     * Loads the logistics companies through the generic withOrderNo call, with an empty order
     * number and the "getlogistics" action. A nonzero ret leaves the spinner without an adapter,
     * and only a transport failure shows a toast.
     */
    private void getLogistics() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<CommonModel> lists = base.getElement();
                    sendBinding.companySp.setAdapter(new BaseListAddapter<CommonModel>(lists, getContext()));
                }
            }

            @Override
            public void onFailure(int errorNo, String result) {
                Toast.makeText(YXGApp.sInstance, "获取物流公司失败", Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().withOrderNo(userModel, "", "getlogistics", callback);
    }

    private void deliverGoods() {
        // This local callback shadows the field of the same name, which is why the success path
        // refers to SendPartsDialog.this.callback.
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "delivergoods onSuccess result=" + result);
                Base base = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // The dialog closes before the caller's callback is confirmed and the order list
                // refresh is sent.
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "下发物料成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    if (SendPartsDialog.this.callback != null)
                        SendPartsDialog.this.callback.onConfirm();
                    HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                } else {
                    // On a nonzero ret the server message is shown and the dialog stays open, so
                    // the form can be corrected and sent again.
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String result) {
                Toast.makeText(YXGApp.sInstance, "下发物料失败：" + result, Toast.LENGTH_SHORT).show();
            }
        };
        // getModel runs when the request is built, so the posted values are those in the form at
        // the moment of the tap.
        Network.getInstance().delivergoods(userModel, getModel(), callback);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_sky_sendparts;
    }
}
