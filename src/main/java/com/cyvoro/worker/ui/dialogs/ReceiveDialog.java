/*
 * Confirmation dialog for shipping the selected products. A listener passed to setPositiveClick
 * before the view is built becomes the action of the confirm button.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

public class ReceiveDialog extends BaseDialog {
    private View.OnClickListener positiveClick;

    @Override
    void initLayout() {

    }

    @Override
    void initView(View view) {
        if (positiveClick!=null){
            sure.setOnClickListener(positiveClick);
        }
        content.setText("确认发货所选产品？");
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }

}
