/*
 * Decides how a work order is completed and opens the matching screen or dialog. finishOrder
 * checks the order's flags and the user's role in a fixed order. It hands off to an identify or
 * add-card screen, an about view, a screen-change review, an outsider dialog or startFinishOrder.
 * For some sky inner orders, startFinishOrder first asks the server through prefinish, and
 * onResult turns the reply code into a finish screen, a claim dialog, a repair prompt or a
 * message. Both finishing methods start FinishOrderActivity with the order under the "ORDER"
 * extra.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.FinishOrderActivity;
import com.cyvoro.worker.ui.fragment.AddCard2Fragment;
import com.cyvoro.worker.ui.fragment.AddCardFragment;
import com.cyvoro.worker.ui.fragment.IdentifyFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

public class FinishOrderHelper {

    public static final String TAG = "FinishOrderHelper";

    static boolean[] sFinishTags = null;

    public static void finishOrder(Context context, OrderModel orderModel, SkyRole role){

        int status = orderModel.getStatus();

        // Later branches cast the context to AppCompatActivity or FragmentActivity, so any other
        // context stops here with a long toast on the application context.
        if (null == context || !(context instanceof AppCompatActivity)) {
            Toast.makeText(YXGApp.sInstance, "confirmPayment in OrderAdapter need activity context!!",
                    Toast.LENGTH_LONG).show();
            return;
        }

        UserModel userModel = CommonUtils.getUserInfo(YXGApp.sInstance);

        LogUtils.LOGD(TAG, "finishOrder orderModel = " + orderModel);

        // The checks run in this order and the first match wins. An order with isjd 1 goes to the
        // identify screen in mode 0 even if it is also a mingqi or self-added order.
        if(orderModel.isjd==1){
            Intent intent = HelpUtils.generateTypeIntent(context,-1,IdentifyFragment.class.getName());
            intent.putExtra("mode", 0);
            intent.putExtra("ORDER",orderModel);
            context.startActivity(intent);
            return;
        }

        if (orderModel.isMingqi()) {
            Intent intent = HelpUtils.generateTypeIntent(context, 18,
                    AddCard2Fragment.class.getName());
            intent.putExtra("ORDER", orderModel);
            context.startActivity(intent);
            return;
        }

        if (orderModel.isSelfAdd()) {
            Intent intent = HelpUtils.generateTypeIntent(context, 18,
                    AddCardFragment.class.getName());
            intent.putExtra("ORDER", orderModel);
            context.startActivity(intent);
            return;
        }

        // Driver orders skip the status and role checks and open the finish screen directly in
        // mode 0.
        if (orderModel.isDriver()) {
            startFinishOrder((FragmentActivity) context, orderModel, 0);
            return;
        }


        // Status 3 shows the about view for the order number instead of finishing.
        if (3 == status) {
            HelpUtils.showAbout((AppCompatActivity) context,
                    orderModel.getOrderno(), true);
        } else if(role!=null && role.isDepot() && orderModel.needCheck()) {
            // A depot user reviewing a screen change answers here: agreeing sends code 2 to
            // changeScreen, refusing sends 3, and no finish step follows.
            HelpUtils.showConfirmDialog(context, "换屏审核", "是否同意换屏?",
                (di, i) -> {
                    // 同意换屏

                    di.dismiss();

                    HelpUtils.changeScreen(context, userModel, orderModel, 2);

                }, (dialog, which) -> {

                    // 不同意换屏

                    dialog.dismiss();

                    HelpUtils.changeScreen(context, userModel, orderModel, 3);

                });
            return;
        } else if (role != null && role.isSky() && orderModel.isOutter()) {

            // Sky users with an outter order get OutterDialog instead of the finish flow.
            HelpUtils.showDialog((FragmentActivity) context, OutterDialog.getInstance(orderModel, true), "outter_dialog");
        } else {

            // Every remaining case takes the common path, which may check with the server first.
            startFinishOrder((FragmentActivity) context, orderModel);

        }
    }

    /**
     * Reports the repair answer from the 102 prompt: type "1" means repaired and "2" means not
     * repaired. Only a ret of 0 closes the prompt and hands the reply to onResult, so that call
     * always opens the finish screen with the returned results. Any other ret leaves the prompt
     * open and shows the server message.
     */
    private static void skyInnerRepair(FragmentActivity context, OrderModel order, String type, DialogInterface dialog){

        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {

                LogUtils.LOGD(TAG, "skyInnerRepair onSuccess result=" + result);

                Base<List<SkyResultModel>> base = Parse.parse(result, new TypeToken<Base<List<SkyResultModel>>>(){}.getType());

                if (base.getRet() == 0) {

                    dialog.dismiss();

                    onResult(context, order, base);

                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！" + strMsg, Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().skyinnerrepair(order.getOrderno(), type, callback);
    }

    /**
     * Asks the server whether the order may be finished, and does nothing when the order or its
     * number is missing. Every parsed reply goes to onResult whatever its ret, while a network
     * failure only shows the failure text.
     */
    private static void prefinish(FragmentActivity context, OrderModel order){

        if (order == null || TextUtils.isEmpty(order.getOrderno()))
            return;

        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "prefinish onSuccess result=" + result);
                Base<List<SkyResultModel>> base = Parse.parse(result, new TypeToken<Base<List<SkyResultModel>>>(){}.getType());
                FinishOrderHelper.onResult(context, order, base);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().prefinish(order.getOrderno(), callback);
    }

    /**
     * Maps the server ret code: 0 opens the finish screen with the returned results, 101 opens the
     * claim dialog in mode 3, 102 asks whether the screen provider has finished repairing, 103
     * says the warehouse screen-change review is still pending, and any other value shows the
     * server message.
     */
    private static void onResult(FragmentActivity context, OrderModel order, Base<List<SkyResultModel>> base){

        if (base.getRet() == 0) {

            startFinish(context, order, base.getElement());

        } else if (base.getRet() == 101){

            HelpUtils.showDialog(context, ClaimDialog.getInstance(order, 3), "claim_dialog");

        } else if (base.getRet() == 102){

            // Both buttons pass the prompt itself to skyInnerRepair, which dismisses it only after
            // a successful reply.
            HelpUtils.showConfirmDialog(context, "审核确认", "屏体服务商是否修复完成？", "已修复", "未修复",
                    (di, i) -> skyInnerRepair(context, order, "1", di),
                    (di, i) -> skyInnerRepair(context, order, "2", di));

        } else if (base.getRet() == 103){

            Toast.makeText(YXGApp.sInstance, "仓管员换屏审核中，请通过后再完单", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only sky inner orders whose innertype is one of the three machine kinds go through the
     * server check. Every other order opens the finish screen at once with no results.
     */
    public static void startFinishOrder(FragmentActivity context, OrderModel order) {

        if (order == null)
            return;

        LogUtils.LOGD(TAG, "startFinishOrder ordermodel=" + order);

        if (order.isSky() && order.isInner() && ("用户机".equals(order.innertype)
                || "客户机".equals(order.innertype)
                || "公司机".equals(order.innertype))) {

            // A broken TV whose ischangescreen is neither "1" nor "2" is first offered a
            // screen-change request. Declining still goes on to prefinish.
            if (HelpUtils.isTv(order.getMachinetype()) && order.isBroken()
                    && !"1".equals(order.ischangescreen)
                    && !"2".equals(order.ischangescreen)) {

                HelpUtils.showConfirmDialog(context, "温馨提示", "碎屏完单需要先向仓管员申请换屏\n是否申请换屏？",
                        (di, i) -> {
                            di.dismiss();
                            HelpUtils.showChangeScreen(context, order);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                            prefinish(context, order);
                        });
            } else {
                prefinish(context, order);
            }
        } else {
            startFinish(context, order, null);
        }
    }

    /**
     * The results extra is added only when the server sent a list. The cast needs that list object
     * to be Serializable at runtime.
     */
    private static void startFinish(Context context, OrderModel order, List<SkyResultModel> results) {

        Intent intent = new Intent(context, FinishOrderActivity.class);

        intent.putExtra("ORDER", order);

        if (results != null)
            intent.putExtra("results", (Serializable) results);

        context.startActivity(intent);
    }

    /**
     * Opens the finish screen directly with the given mode, skipping the sky checks and prefinish
     * that the two-argument overload applies.
     */
    public static void startFinishOrder(FragmentActivity activity, final OrderModel order, final int mode) {

        if (order == null)
            return;

        Intent intent = new Intent(activity, FinishOrderActivity.class);
        intent.putExtra("ORDER", order);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }
}
