/*
 * Handles the response to the rebut-order request sent from a RefuseOrderDialog. Both outcomes
 * first reset that dialog class's shared static loading flag, then report the result by toast.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.widget.dialog.BaseDialogFragment;

class RebutOrderCallback extends FixedStringCallback {

    final HelpUtils.RefuseOrderDialog dialog;
    final Context activity;

    RebutOrderCallback(HelpUtils.RefuseOrderDialog dialog, Context activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        HelpUtils.RefuseOrderDialog.sIsLoading = false;
        Base result = Parse.parse(response, new TypeToken<Base>() {
        }.getType());

        LogUtils.LOGD(BaseDialogFragment.TAG, "rebutorder onSuccess result = " + result);

        // A ret of 0 means success: the dialog closes and refreshOrder runs with code 10001 before
        // the confirmation toast. Any other ret shows the server's message instead.
        if (result.getRet() == 0) {
            dialog.dismiss();
            HelpUtils.refreshOrder(activity, 10001);
            Toast.makeText(YXGApp.sInstance, "驳回工单成功", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(final int errorNo, String strMsg) {
        // A network failure leaves the dialog open and shows a fixed message; errorNo and strMsg
        // are not displayed.
        HelpUtils.RefuseOrderDialog.sIsLoading = false;
        Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
    }
}
