/*
 * Shows a full-screen transparent overlay. A background view receives a highlight rectangle, and a
 * hint block sits 80 pixels below that rectangle's bottom edge. The confirm button passes the
 * creation index plus 1000 to ViewDataModel.setStatus and closes the overlay; tapping the
 * background only closes it. The rectangle and index travel in the arguments, while the data model
 * is set directly on the new instance. closeOrder sends a close request for an order and, on
 * success, refreshes the dispatch and order lists before dismissing.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentMachineDialogBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class CommitMachineDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Stored with an offset of 1000. Example: getInstance(..., 2, ...) leads to setStatus(1002) on
     * confirm.
     */
    private int index;
    /**
     * The highlight rectangle, handed to the background view. Its bottom edge also sets the hint's
     * top margin.
     */
    private Rect params;
    /**
     * Set as a field, not in the arguments, so it is not restored when the fragment is recreated.
     * The confirm handler checks it for null.
     */
    private ViewDataModel dataModel;

    private FragmentMachineDialogBinding binding;

    /**
     * The order is stored in the arguments under "ORDER", but onCreate reads back only "params"
     * and "index".
     */
    public static CommitMachineDialog getInstance(OrderModel order, Rect rect,int index, ViewDataModel dataModel) {
        CommitMachineDialog fragment = new CommitMachineDialog();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", order);
        args.putParcelable("params",rect);
        args.putInt("index",index);
        fragment.dataModel = dataModel;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // Pre-Lollipop devices get a theme wrapper with the NoMinWidth window theme plus
        // getTheme(); other devices use the dialog_activity style directly.
        if (Utils.isPreL()) {
            dialog = new Dialog(new ContextThemeWrapper(getActivity(), R.style.Theme_Window_NoMinWidth),getTheme());
        } else {
            dialog = new Dialog(getActivity(), R.style.dialog_activity);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE is requested before super, which sets the dialog's
        // content, because window features must be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Transparent, full-screen window, so the background view covers the
        // whole screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,R.style.dialog_activity);
        if (getArguments() != null) {
            params = getArguments().getParcelable("params");
            // Adds the 1000 offset; a missing index defaults to 0 and becomes 1000.
            index = getArguments().getInt("index",0) + 1000;
        }
    }

    @Override
    protected void initView(View v) {
        binding = (FragmentMachineDialogBinding) dataBinding;
        // Passes the highlight rectangle to the background view and makes a tap on it go to
        // onClick.
        binding.dialogBackground.setRect(params);
        binding.dialogBackground.setOnClickListener(this);
        // The confirm button gets a rounded ripple rectangle: orange_font at rest and orange when
        // pressed.
        binding.dialogConfirm.setBackground(
                new top.defaults.drawabletoolbox.DrawableBuilder().rectangle()
                        .ripple().rounded()
                        .solidColor(getResources().getColor(R.color.orange_font))
                        .solidColorPressed(Integer.valueOf(getResources().getColor(R.color.orange)))
                        .build()
        );

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.hintLl.getLayoutParams();
        if (layoutParams == null){
            // A fallback when the hint has no layout params yet.
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Places the hint below the highlighted area. Example: a rectangle bottom of 400 gives a
        // top margin of 480 pixels.
        layoutParams.topMargin = params.bottom + 80;
        binding.hintLl.setLayoutParams(layoutParams);

        binding.dialogConfirm.setOnClickListener(view -> {
            Common.showLog("CommitMachineDialog set status " + index);
            // Reports the offset index to the model, if it is still set, then closes the overlay.
            if (dataModel != null) dataModel.setStatus(index);
            dismiss();
        });
    }


    public void setBtnEnabled(boolean set){
    }

    @Override
    public void onClick(View v) {
        // Only taps on the background view are handled; they close the overlay.
        switch (v.getId()){
            case R.id.dialog_background:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_machine_dialog;
    }

    /**
     * Wraps the close request in the progress dialog. On ret 0 it refreshes the dispatch and order
     * lists, dismisses and confirms with a toast; otherwise it shows the server message or a
     * failure toast.
     */
    @SuppressWarnings("ConstantConditions")
    private void closeOrder(OrderModel data,String result){
        // No request is sent for a null order.
        if (data == null)return;
        Network.getInstance().closeOrder(userModel,
                data.getOrderno(),
                result, new StringCallback() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestFinish() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String result) {

                        LogUtils.LOGD(TAG, "closeOrder onSuccess result = " + result);
                        Base<?> base = Parse.parse(result,
                                new TypeToken<Base>() {
                                }.getType());
                        if (base.getRet() == 0) {
                            HelpUtils.refreshDispatch(YXGApp.sInstance);
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            CommitMachineDialog.this.dismiss();
                            Toast.makeText(YXGApp.sInstance, "异常关单成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {

                        LogUtils.LOGD(TAG, "closeOrder onFailure result = " + strMsg + ",errorNo=" + errorNo);
                        Toast.makeText(YXGApp.sInstance, "异常关单失败" + strMsg, Toast.LENGTH_LONG).show();

                    }
                });
    }

}
