/*
 * Shows whether grabbing an order succeeded: the image and text are chosen by a boolean argument.
 * The confirm button counts down from size and the dialog closes itself when the count runs out.
 * initView sets the content and starts mRunnable, dismiss clears the handler, and onResume sizes
 * the window.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogResultBinding;
import com.cyvoro.worker.utils.Common;

public class ResultDialog extends BaseDialog<DialogResultBinding> {
    /**
     * Stays true when no arguments are set, so a bare instance shows the success content.
     */
    private Boolean isSuccess = true;
    private Handler mHandler = new Handler();
    /**
     * Seconds left on the button. Trace: the label reads 3s, then 2s after one second, 1s after
     * two seconds, and at three seconds size reaches 0 and the dialog dismisses.
     */
    private int size = 3;

    public static ResultDialog newInstance(boolean content) {
        Bundle args = new Bundle();
        args.putBoolean("content", content);
        ResultDialog fragment = new ResultDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_result;
    }

    @Override
    void initView(View view) {
        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean("content");
        }
        if (isSuccess) {
            baseBind.imageResult.setImageResource(R.mipmap.dialog_result_final);
            baseBind.content.setText("恭喜您，抢单成功");
        } else {
            baseBind.imageResult.setImageResource(R.mipmap.dialog_result_final_2);
            baseBind.content.setText("很遗憾，单子已被抢走了");
        }
        baseBind.sure.setText("我知道了 " + size + "s");
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultDialog.this.dismiss();
            }
        });
        mHandler.postDelayed(mRunnable, 1000);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Common.showLog(this.getClass().getSimpleName() + " auto");
            size--;
            if (size > 0) {
                baseBind.sure.setText("我知道了 " + size + "s");
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                ResultDialog.this.dismiss();
            }
        }
    };

    @Override
    public void dismiss() {
        // Clearing first keeps a pending tick from setting text or calling dismiss again after the
        // dialog has closed.
        mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dialog can only be closed by the button or the countdown.
        setCancelable(false);
        Dialog dialog = getDialog();
        int width;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                width = mContext.getResources().getDisplayMetrics().widthPixels;
                // Multiplying before dividing keeps integer precision: 1080 px gives 540, and 1081
                // gives 4324 / 8 = 540.
                layoutParams.width = width * 4 / 8;
                window.setAttributes(layoutParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
