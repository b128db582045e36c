/*
 * Shows read-only details of one TrackModel in five text views and closes on either the sure
 * button or the close icon. The model arrives through the two-argument constructor. When the
 * dialog is built with the no-arg constructor instead, it closes as soon as its view is set up.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.utils.Common;

public class InventoryDialog extends BaseDialog {

    private TextView textview1,textview2,textview3,textview4,textview5;
    private int type;
    private TrackModel mElementBean;

    public InventoryDialog() {
    }

    public InventoryDialog(TrackModel mElementBean,int type) {
        this.mElementBean = mElementBean;
        this.type = type;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_inventory_detail;
    }

    @Override
    void initView(View view) {
        // Returning here keeps every setter below from being called on a null model.
        if (mElementBean == null) {
            dismiss();
            return;
        }

        if(null!=mElementBean){
            Common.showLog(mElementBean.toString());
        }

        textview1 = view.findViewById(R.id.install_way);
        textview2 = view.findViewById(R.id.connect_way);
        textview3 = view.findViewById(R.id.gas_origin);
        textview4 = view.findViewById(R.id.product_type);
        textview5 = view.findViewById(R.id.item_code);

        // Each getter fills the view found on the matching line above, in the same order. For
        // example, getProducttype fills install_way and getPartanumber fills item_code.
        textview1.setText(mElementBean.getProducttype());
        textview2.setText(mElementBean.getPartname());
        textview3.setText(mElementBean.getAmount());
        textview4.setText(mElementBean.getStatusname());
        textview5.setText(mElementBean.getPartanumber());

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
