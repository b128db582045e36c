/*
 * A modal loading dialog whose message label gets animated dots from JumpingBeans. Only the
 * three-argument constructor inflates the progress layout and finds the label, and setMessage and
 * show both need that label. Every path that starts, replaces or ends the dialog stops the current
 * animation first, so only one dot animation runs on the label at a time.
 */
package com.cyvoro.worker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.jumpbean.JumpingBeans;

public class LoadingDialog extends Dialog {

    private TextView msg;
    private JumpingBeans jumpingBeans;

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * When viewGroup is non-null, inflate attaches the layout to it and returns viewGroup, which
     * then becomes the content. When it is null, the progress layout itself is used. Tapping
     * outside does not close the dialog.
     */
    public LoadingDialog(Context context, int theme, ViewGroup viewGroup) {
        super(context, theme);

        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(R.layout.progress, viewGroup);
        msg = (TextView) v.findViewById(R.id.tv_loading_msg);

        setContentView(v);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Dots are added again only while the dialog is visible. A hidden dialog gets them on its next
     * show.
     */
    public void setMessage(String message) {
        this.msg.setText(message);

        if (jumpingBeans != null) {
            jumpingBeans.stopJumping();
        }

        if (isShowing()) {
            jumpingBeans = JumpingBeans.with(msg)
                    .appendJumpingDots()
                    .build();
        }
    }

    @Override
    public void show() {
        // Any exception is printed and swallowed, so the caller is not told when the dialog fails
        // to appear.
        try {
            if (jumpingBeans != null) {
                jumpingBeans.stopJumping();
            }
            jumpingBeans = JumpingBeans.with(msg)
                    .appendJumpingDots()
                    .build();
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing, and errors during dismiss are
        // printed and ignored.
        if (this.isShowing()) {
            try {
                if (jumpingBeans != null) {
                    jumpingBeans.stopJumping();
                }
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping here keeps the animation from running on after the dialog's window has gone.
        if (jumpingBeans != null) {
            jumpingBeans.stopJumping();
        }
        super.onDetachedFromWindow();
    }

}
