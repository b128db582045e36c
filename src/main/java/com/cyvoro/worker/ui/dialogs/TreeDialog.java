/*
 * Shows a label built from the given index and, on confirm, closes and reports a selection of null
 * to the callback.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;

public class TreeDialog extends BaseDialog {
    private CallBack mCallBack;
    private int index;
    public static TreeDialog getInstance(int index,CallBack callBack) {
        TreeDialog dialog = new TreeDialog();
        dialog.index = index;
        dialog.mCallBack = callBack;
        return dialog;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_tree;
    }

    @Override
    void initView(View v) {
        // The label is the fixed literal followed by the index, so index 3 shows that text ending
        // in "3".
        content.setText("选择故障"+index);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. onSelect always receives null,
                // never a chosen item.
                dismiss();
                if (mCallBack!=null) {
                    mCallBack.onSelect(null);
                }
            }
        });
    }

    public interface CallBack{
        void onSelect(Object object_);
    }

}
