/*
 * Shows a dialog where the worker enters a price and a note for an order and sends them as a price
 * request. The order number comes in through getInstance and is read back from the fragment
 * arguments in initView, which then wires the confirm button. A click checks the amount and either
 * shows an alert or calls askPrice. The askPrice callback shows the inherited loading dialog while
 * the request runs, and on a zero ret it dismisses this dialog and calls HelpUtils.refreshDetail.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class AskPriceDialog extends BaseDialogFragment {

    private static final String TAG = LogUtils.makeLogTag(AskPriceDialog.class);

    private String mOrderNo;

    /**
     * The order number goes into the arguments as well as the field, because a fragment the system
     * recreates is built through the no-argument constructor with its arguments restored, so only
     * the bundle copy survives.
     */
    public static AskPriceDialog getInstance(String orderNo) {

        AskPriceDialog askPriceDialog = new AskPriceDialog();
        askPriceDialog.mOrderNo = orderNo;
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        askPriceDialog.setArguments(args);
        return askPriceDialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_cash;
    }

    @Override
    protected void initView(View view) {
        // Restores mOrderNo from the arguments, which covers the recreated instance whose field
        // was never set.
        if (getArguments() != null) {
            mOrderNo = getArguments().getString("orderNo");
        }
        final EditText cash_comments = (EditText) view.findViewById(R.id.cash_comments);
        final EditText notes = (EditText) view.findViewById(R.id.note_comments);
        final TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        cash_comments.setHint(R.string.ask_price_hint);
        dialog_title.setText(R.string.ask_price_title);
        // The base class's initListener runs before initView and already set the base onClick on
        // confirm_btn; a view holds one click listener, so this lambda replaces it.
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String cash = cash_comments.getText().toString();
            String note = notes.getText().toString();
            String orderNo = mOrderNo;
            // Only input that is non-empty and that getFloat turns into a value above zero is
            // sent; anything else shows an alert and leaves the dialog open for correction.
            if (TextUtils.isEmpty(cash) || !(ExtensionsKt.getFloat(cash) > 0)) {
                new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle(R.string.confirm_cash_str)
                        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                        .create().show();
            } else {
                askPrice(orderNo, cash, note);
            }

        });
    }

    /**
     * 发送议价
     */
    private void askPrice(String orderNo, String cash, String note) {
        Network.getInstance().askPrice(CommonUtils.getUserInfo(getContext()),
                String.valueOf(orderNo), cash, note, new FixedStringCallback() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }
                    @Override
                    public void onRequestFinish() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String stringResult) {
                        // A ret of 0 counts as success; any other value is shown with its message
                        // and the dialog stays open, so the same entry can be sent again.
                        Base base = Parse.parse(stringResult, new TypeToken<Base>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            Toast.makeText(YXGApp.sInstance, R.string.ask_price_successful, Toast.LENGTH_SHORT).show();
                            dismiss();
                            HelpUtils.refreshDetail(getContext());
                        } else {
                            Toast.makeText(YXGApp.sInstance, "ret=" + base.getRet() + " " + base.getMsg() , Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String strMsg) {
                        // A transport failure only logs and toasts, leaving the dialog and its
                        // typed values in place for a retry.
                        LogUtils.LOGE(AskPriceDialog.TAG, "askPrice onFailure strMsg = " + strMsg);
                        Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
