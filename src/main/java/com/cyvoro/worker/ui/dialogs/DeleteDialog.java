/*
 * Asks the user to confirm voiding the selected products; initLayout sets no id, so the base
 * layout is used and baseBind stays null.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

public class DeleteDialog extends BaseDialog {
    private View.OnClickListener positiveClick;

    @Override
    void initLayout() {

    }

    @Override
    void initView(View rootView) {
        if(positiveClick!=null){
            sure.setOnClickListener(positiveClick);
        }
        content.setText("确认作废所选产品？");
    }


    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
