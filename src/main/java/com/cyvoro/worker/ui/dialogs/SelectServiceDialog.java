/*
 * Offers two entries, each of which opens a goods screen through HelpUtils.generateTypeIntent and
 * then closes the chooser. goods_get starts FragmentGoodsWithPeople with 26, and goods_send starts
 * FragmentGoodsOut with 25. The layout is inflated and set straight into an AlertDialog built in
 * onCreateDialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragments.FragmentGoodsOut;
import com.cyvoro.worker.ui.fragments.FragmentGoodsWithPeople;
import com.cyvoro.worker.utils.HelpUtils;

public class SelectServiceDialog extends androidx.fragment.app.DialogFragment {
    public Button sure;
    public Button cancel;
    protected androidx.appcompat.app.AlertDialog mAlertDialog;
    protected int index;
    protected int mLayoutID = -1;
    protected TextView title;
    protected TextView content;
    private Context mContext;
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // Inflated with a null parent because setView below makes the AlertDialog its container.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.select_service, null);
        // Kept in a field because both click listeners use it after onCreateDialog has returned.
        mContext = getContext();

        RelativeLayout goods_get = view.findViewById(R.id.goods_get);
        goods_get.setOnClickListener(view1 -> {
            mContext.startActivity(HelpUtils.generateTypeIntent(mContext,26,FragmentGoodsWithPeople.class.getName()));
            // Dismissing after startActivity closes the chooser, so it is not left showing behind
            // the new screen.
            dismiss();
        });

        RelativeLayout goods_send = view.findViewById(R.id.goods_send);
        goods_send.setOnClickListener(view1 -> {
            mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 25, FragmentGoodsOut.class.getName()));
            dismiss();
        });

        builder.setView(view);
        mAlertDialog = builder.create();
        return mAlertDialog;
    }
}
