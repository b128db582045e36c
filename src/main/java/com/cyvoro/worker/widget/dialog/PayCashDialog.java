/*
 * Collects a cash amount and an optional note for one order and hands them to HelpUtils.payCash.
 * getInstance stores the order number both in the fragment arguments and in the shared static
 * field, and initView reads it back, preferring the arguments.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.HelpUtils;

public class PayCashDialog extends BaseDialogFragment{
    /**
     * Static, so every PayCashDialog shares it. Each getInstance call overwrites it; each dialog
     * sends the order number kept in its own arguments.
     */
    static String orderNo;


    public static PayCashDialog getInstance(String orderno){
        PayCashDialog dialog = new PayCashDialog();
        orderNo = orderno;
        Bundle args = new Bundle();
        args.putString("orderNo", orderno);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void initView(View view) {
        EditText cashEt = view.findViewById(R.id.cash_comments);
        EditText  noteTv = view.findViewById(R.id.note_comments);
        // Read once when the view is built. The fragment arguments are kept when the system
        // re-creates the fragment, so the static field is used only when no arguments were set.
        final String dialogOrderNo = getArguments() != null ? getArguments().getString("orderNo") : orderNo;
        // Hides the extra section of the confirm_cash layout, which other dialogs share, so only
        // the cash and note fields show.
        view.findViewById(R.id.extra_ll).setVisibility(View.GONE);
        view.findViewById(R.id.confirm_btn).setOnClickListener(v->{
            String cash = cashEt.getText().toString();
            String note = noteTv.getText().toString();

            // An empty amount shows an alert instead of paying, and the note may be empty.
            // TextUtils.isEmpty only catches null or zero length, so an amount of "  " still
            // reaches payCash.
            if(!TextUtils.isEmpty(cash))
                HelpUtils.payCash(getActivity(),dialogOrderNo,cash,note,this);
            else
                new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setTitle(R.string.confirm_alert_str)
                        .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
                        .create()
                        .show();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_cash;
    }

}
