/*
 * A full-screen, untitled dialog that asks the worker whether they are a manager and records the
 * answer. Tapping yes or no writes a flag through HelpUtils.isManager, sets the role on the
 * inherited userModel, saves that user and dismisses. The close button only counts the dismissal
 * in SharedPreferencesHelper. The factory puts the order into the arguments bundle under "ORDER"
 * and sets the text, type and callback directly on the instance. closeOrder sends an order-close
 * request whose callback shows and hides the inherited loading dialog around the call and
 * refreshes the order lists on success.
 */
package com.cyvoro.worker.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentManagerDialogBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

public class ManagerDialog extends BaseDialogFragment implements View.OnClickListener {

    public static ManagerDialog getInstance(OrderModel orderModel,String t,int type) {
        return getInstance(orderModel,t,type,null);
    }
    private int mType;
    private String params;
    private CCInterface ccInterface;
    /**
     * The order is kept in the arguments bundle, while params, mType and ccInterface are held only
     * in the fields set here.
     */
    public static ManagerDialog getInstance(OrderModel orderModel,String t,int type,CCInterface inf) {
        ManagerDialog orderCloseDialog = new ManagerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);

        orderCloseDialog.params = t;
        orderCloseDialog.mType = type;
        orderCloseDialog.ccInterface = inf;
        orderCloseDialog.setArguments(bundle);
        return orderCloseDialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature has to be requested before super.onActivityCreated, because
        // DialogFragment sets the dialog's content view there, and requesting a window feature
        // after content is added throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A transparent window background with MATCH_PARENT size lets the layout itself draw the
        // whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it is in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_activity);
    }



    private FragmentManagerDialogBinding binding;
    protected void initView(View view) {
        // dataBinding is the inherited binding, and the cast holds because getLayout() returns
        // fragment_manager_dialog.
        binding = (FragmentManagerDialogBinding)dataBinding;

        binding.managerClose.setOnClickListener(v->{

            SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance(getContext());
            // Closing without answering only bumps the stored close counter and leaves the role as
            // it was.
            sp.storeCloseTimes();
            dismiss();

        });


        binding.managerNo.setOnClickListener(v->{

            // A no answer stores flag 0 and role 3, and yes below stores flag 1 and role 2. In
            // both cases the user is saved with the application context before the dialog closes.
            HelpUtils.isManager(getContext(),0);
            userModel.role = 3;
            CommonUtils.storeUserInfo(userModel, YXGApp.sInstance);
            dismiss();
        });


        binding.managerYes.setOnClickListener(v->{
            HelpUtils.isManager(getContext(),1);
            userModel.role = 2;
            CommonUtils.storeUserInfo(userModel, YXGApp.sInstance);
            dismiss();
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }




    private void closeOrder(OrderModel model, String info) {
        // Without an order there is nothing to close, so no request is sent.
        if (model == null) {
            return;
        }
        Network.getInstance().closeOrder(userModel, model.getOrderno(), info, new StringCallback() {
            @Override
            public void onRequestStart() {
                // mDialog is the inherited loading dialog, shown for the life of the request and
                // hidden again in onRequestFinish.
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "closeOrder onSuccess result = " + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // ret 0 means the close succeeded: the dispatch list and order list type 2 are
                // refreshed, the dialog closes and a success toast shows. Any other ret shows the
                // server's msg and keeps the dialog open.
                if (base.getRet() == 0) {
                    HelpUtils.refreshDispatch(YXGApp.sInstance);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    dismiss();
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
    public void setBtnEnabled(boolean enabled) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_dialog;
    }
}
