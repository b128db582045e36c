/*
 * Shows a note box and a submit button for an order. The caller decides what submitting does by
 * supplying the click listener, and reads the note through the public note field.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * 无机弹框
 */
public class NoMachineDialog extends BaseDialog {

    public EditText note;
    private OrderModel order;

    public View.OnClickListener getSureButton() {
        return sureButton;
    }

    public void setSureButton(View.OnClickListener sureButton) {
        this.sureButton = sureButton;
    }

    /**
     * Must be set with setSureButton before the view is created, because initView attaches
     * whatever value it holds at that moment. A null value leaves the button with no click action.
     */
    private View.OnClickListener sureButton;

    public static NoMachineDialog newInstance(OrderModel order){
        NoMachineDialog dialog = new NoMachineDialog();
        dialog.order = order;
        return dialog;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_no_machine;
    }

    @Override
    void initView(View view) {
        note = view.findViewById(R.id.input_box);

        sure.setOnClickListener(sureButton);
        // Relabels the inherited sure and cancel buttons for this dialog.
        sure.setText("确认提交");
        cancel.setText("返回耗用");
    }

    public void nowArrive(){

    }

}
