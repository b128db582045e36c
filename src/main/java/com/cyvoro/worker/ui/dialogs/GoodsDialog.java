/*
 * Shows the text given to newInstance in the inherited content view of the goods layout.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;

public class GoodsDialog extends BaseDialog {

    private String title = "";
    public static GoodsDialog newInstance(String title){
        GoodsDialog goodsDialog = new GoodsDialog();
        goodsDialog.title = title;
        return goodsDialog;
    }

    void initLayout() {
        mLayoutID = R.layout.goods_dialog;
    }
    void initView(View view){
        // title is empty when the dialog is built without newInstance.
        content.setText(title);
    }

}
