/*
 * Shows one inventory record in a dialog with its pictures and three actions. getInstance puts the
 * order and the record into the arguments and sets the mode and callback straight on the fields.
 * initView binds them and places a PictureFragment in the picture_view container. When the record
 * has an id, it also reloads the record from the server and binds it again. The actions confirm
 * and then change the record's status, open a note dialog, or open a parts dialog whose success is
 * passed to the getInstance callback.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.DialogSkyInventoryBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class InventoryDialog extends BaseDialogFragment implements View.OnClickListener, CCInterface {

    private static final String TAG = LogUtils.makeLogTag(InventoryDialog.class);

    private DialogSkyInventoryBinding inventoryBinding;

    /**
     * Outer listener told when the parts dialog confirms; it may be null, which the click handler
     * checks.
     */
    private CCInterface callback;

    /**
     * Display mode, set in getInstance and handed to the binding in initView.
     */
    private int mMode;

    private ViewDataModel pictureView;

    /**
     * Record on show: it starts as the argument copy and is replaced by the server copy once
     * getInventory succeeds with an element.
     */
    private InventoryModel inventoryModel;

    public static InventoryDialog getInstance(OrderModel order, InventoryModel model, int mode, CCInterface callback) {

        InventoryDialog fragment = new InventoryDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putSerializable("extra_inventory", model);
        fragment.setArguments(bundle);
        // The callback and mode go on fields rather than into the bundle, so the arguments hold
        // only the order and the record.
        fragment.callback = callback;
        fragment.mMode = mode;
        Common.showLog("InventoryDialog 创建了一个");
        return fragment;
    }

    @Override
    protected void initView(View view) {

        inventoryBinding = (DialogSkyInventoryBinding) dataBinding;

        if (getArguments() != null) {
            inventoryModel = (InventoryModel) getArguments().getSerializable("extra_inventory");
        }
        inventoryBinding.setMode(mMode);

        if (inventoryModel != null) {
            inventoryBinding.setModel(inventoryModel);
        }

        // A tap outside cannot close the dialog while an action is under way.
        getDialog().setCanceledOnTouchOutside(false);

        ((ViewGroup) inventoryBinding.actionLl.getRoot()).setLayoutTransition(new LayoutTransition());

        inventoryBinding.actionLl.actionLeft.setOnClickListener(this);
        inventoryBinding.actionLl.actionNone.setOnClickListener(this);
        inventoryBinding.actionLl.actionCancel.setOnClickListener(this);

        // With no record, the picture fragment starts with a null list; the 1 is passed as given.
        pictureView = PictureFragment.getInstance(inventoryModel == null
                ? null : inventoryModel.piclist, 1);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.picture_view, (Fragment) pictureView)
                .commit();

        // Binds the argument copy first, so the dialog has content before the server reply
        // arrives.
        bindData();

        // Without an id there is nothing to reload, and the argument copy stays.
        if (inventoryModel != null && !TextUtils.isEmpty(inventoryModel.id)) {
            getInventory(inventoryModel.id);
        }
    }

    /**
     * Does nothing without a record; pictures are pushed only when both the picture view and the
     * record's list exist.
     */
    private void bindData() {

        if (inventoryModel == null)
            return;

        inventoryBinding.setModel(inventoryModel);

        if (pictureView != null && inventoryModel.piclist != null) {
            pictureView.setData(inventoryModel.piclist);
        }
    }

    private InventoryModel getModel() {
        return inventoryModel == null ? new InventoryModel() : inventoryModel;
    }

    /**
     * Reloads the record by id for userModel. A ret other than 0 shows the server message and
     * keeps the current model, and a network failure shows a generic message.
     */
    private void getInventory(String id) {

        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {

                LogUtils.LOGD(TAG, "getInventory onSuccess result=" + result);

                Base<InventoryModel> base = Parse.parse(result, new TypeToken<Base<InventoryModel>>(){}.getType());

                if (base.getRet() == 0) {

                    // A successful reply replaces the local model entirely. A null element keeps
                    // the current model, and bindData then shows it again.
                    if (base.getElement() != null) {
                        inventoryModel = base.getElement();
                    }

                    bindData();

                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().getInventory(userModel, id, callback);
    }

    /**
     * Both callbacks close this dialog, which is the callback that showConfirmDialog gives to
     * changeStatus.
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
    public void onClick(View view) {

        // Cancel asks to mark the record as unable to supply (type 10), and the left action asks
        // to apply to headquarters (type 2). These numbers are the status values passed on.
        switch (view.getId()) {
            case R.id.action_cancel:
                showConfirmDialog(10);
                break;
            case R.id.action_left:
                showConfirmDialog(2);
                break;
            case R.id.action_none:
                // The parts dialog reports success to the outer callback, if any, and shows a
                // toast. This dialog stays open, and cancelling there does nothing.
                HelpUtils.showDialog(getActivity(), SendPartsDialog.getInstance(inventoryModel, 0, new CCInterface() {
                    @Override
                    public void onConfirm() {

                        if (callback != null) {
                            callback.onConfirm();
                        }

                        Toast.makeText(YXGApp.sInstance, "更新物料状态成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                }), "claim_dialog");
                break;

            default:
                break;
        }
    }

    /**
     * Builds the prompt from the type: 2 gives the headquarters text and any other value the
     * unable-to-supply text. On confirm, type 2 changes the status directly, using that text as
     * the note. Other types open a note dialog for the order and record id, which closes this
     * dialog when confirmed.
     */
    private void showConfirmDialog(final int type) {

        final String msg = type == 2 ? "向总部申请" : "无法供应";

        HelpUtils.showConfirmDialog(getContext(), "温馨提示", String.format("是否确认%s?", msg), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                if (type == 2) {
                    HelpUtils.changeStatus(userModel, inventoryModel.id, type, msg, InventoryDialog.this);
                } else {

                    HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(order, inventoryModel.id, type, new CCInterface() {
                        @Override
                        public void onConfirm() {
                            dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }), "note_dialog");
                }
            }
        }, null);
    }

    /**
     * The layout resource is dialog_sky_inventory, which matches the DialogSkyInventoryBinding
     * type that initView casts dataBinding to.
     */
    @Override
    protected int getLayout() {
        return R.layout.dialog_sky_inventory;
    }

}
