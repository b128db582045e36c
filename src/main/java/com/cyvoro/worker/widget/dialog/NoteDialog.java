/*
 * Dialog for entering a note or fault description against an order, where mType chooses both the
 * title and what confirm does. Type 8 sends the order out through HelpUtils.innerToOutter, type 9
 * through HelpUtils.sendDepot, type 10 sets the 无法供应 status through HelpUtils.changeStatus, and
 * type 11 closes the order through the network closeOrder call. The confirm_cash layout is reused
 * with its cash section hidden. The optional CCInterface is only forwarded for type 10, while type
 * 11 reports through app-wide refresh calls.
 */
package com.cyvoro.worker.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.ConfirmCashBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

public class NoteDialog extends BaseDialogFragment implements View.OnClickListener {
    private OrderModel order;
    private String params;
    private int mType;
    private ConfirmCashBinding binding;
    private CCInterface ccInterface;

    /**
     * State is kept in fields, not arguments. params is passed on to innerToOutter for type 8 and
     * to changeStatus for type 10.
     */
    public static NoteDialog getInstance(OrderModel order, String params, int type, CCInterface ccInterface) {
        NoteDialog dialog = new NoteDialog();
        dialog.order = order;
        dialog.params = params;
        dialog.mType = type;
        dialog.ccInterface = ccInterface;
        return dialog;
    }

    /**
     * Variant without a confirmation callback, so a successful type 10 change notifies no caller.
     */
    public static NoteDialog getInstance(OrderModel order, String params, int type) {
        return getInstance(order, params, type, null);
    }

    @Override
    protected void initView(View view) {

        // dataBinding is the binding for the layout named by getLayout. setBtnEnabled depends on
        // this assignment having happened.
        binding = (ConfirmCashBinding) dataBinding;


        binding.actionLl.cancelBtn.setOnClickListener(view1 -> dismiss());
        binding.actionLl.confirmBtn.setOnClickListener(this);

        binding.cashLl.setVisibility(View.GONE);

        // Types 8 and 9 prefill the comment box with the order's current fault and relabel it as
        // 故障现象 (fault symptom). With a null order, the layout defaults stay.
        if (order != null && (mType == 8 || mType == 9)) {
            binding.noteComments.setText(!TextUtils.isEmpty(order.fault) ? order.fault : "");
            binding.noteRemark.setText("故障现象:");
            binding.dialogTitle.setText("转外维修");

        }
        // Types 10 and 11 only change the title; every other type keeps the layout's default text.
        if (mType == 10) {
            binding.dialogTitle.setText("无法供应");
        }else if (mType == 11) {
            binding.dialogTitle.setText("异常关单");
        }

    }

    /**
     * 按钮事件监听
     *
     * @param view 响应监听事件的控件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.confirm_btn) {
            String note = binding.noteComments.getText().toString();

            // Types 8 to 11 refuse an empty note. Types 8 and 9 get a fault-specific message and
            // types 10 and 11 a remark message. A type outside 8 to 11 matches none of the
            // branches below, so confirm does nothing and the dialog stays open.
            if (mType == 8 || mType == 9 || mType == 10 || mType == 11) {
                String remindStr;
                if (mType == 8 || mType == 9) {
                    remindStr = "请输入故障现象后再提交";
                } else {
                    remindStr = "请填写备注后再提交";
                }
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.showLong(remindStr);
                    return;
                }
            }
            // The order is changed in place before sending: fault takes the note and note takes
            // the extra field, so the caller's OrderModel object carries these values afterwards.
            if (mType == 8 || mType == 9) {
                if (order == null) return;
                order.fault = note;
                order.note = binding.extraEt.getText().toString();

                if (mType == 8) {
                    // 转外
                    HelpUtils.innerToOutter(userModel, order, params, this);
                } else if (mType == 9) {
                    HelpUtils.sendDepot(userModel, order, this);
                }
            } else if (mType == 10) {
                // 无法供应
                HelpUtils.changeStatus(userModel, params, mType, "无法供应", note, this, new CCInterface() {
                    @Override
                    public void onConfirm() {
                        if (ccInterface != null) {
                            ccInterface.onConfirm();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }else if (mType == 11) {
                // 异常关单
                closeOrder(order,note);
            }
        } else {
            // Clicks on views other than the two buttons go to the base class handler.
            super.onClick(view);
        }
    }


    // 关单
    private void closeOrder(OrderModel model, String msg) {
        // With no order, no request is made and no feedback is shown.
        if (null == model) return;
        Network.getInstance().closeOrder(userModel, model.getOrderno(), msg, new StringCallback() {
            @Override
            public void onRequestStart() {
                // mDialog is shown while the request runs and is dismissed in onRequestFinish.
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "closeOrder onSuccess result = " + result);
                Base res = (Base) Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // A ret of 0 means success: the dispatch list and the order list (refreshed with
                // argument 2) are updated, and the dialog closes. Any other ret shows the server's
                // message and leaves the dialog open.
                if (res.getRet() == 0) {

                    HelpUtils.refreshDispatch(YXGApp.sInstance);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    dismiss();
                    Toast.makeText(YXGApp.sInstance, "异常关单成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, res.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Transport failures leave the dialog open and append the error text to the
                // failure toast.
                LogUtils.LOGD(TAG, "closeOrder onFailure result = " + strMsg + ",errorNo=" + errorNo);

                Toast.makeText(YXGApp.sInstance, "异常关单失败"+ strMsg, Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * The null check covers calls made before initView has set binding. The parameter becomes the
     * confirm button's enabled state.
     */
    public void setBtnEnabled(boolean estimaterFee) {
        if (binding != null) {
            binding.actionLl.confirmBtn.setEnabled(estimaterFee);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_cash;
    }
}
