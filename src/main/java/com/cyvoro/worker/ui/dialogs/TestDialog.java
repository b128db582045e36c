/*
 * Shows a text passed in through fragment arguments. On confirm it posts a Channel addressed to
 * "FragmentWebView" on the default EventBus, asks a hosting MainActivity to switch to its test
 * page, and closes. newInstance should be used so that onCreate can read "content" from the bundle
 * before initView shows it. onResume then sets the window to four fifths of the screen width with
 * a transparent background.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogTestBinding;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.response.Channel;

/**
 * 跳转页面
 */

public class TestDialog extends BaseDialog<DialogTestBinding> {

    /**
     * Null when there are no arguments or no "content" key; initView then leaves the layout's own
     * text in place.
     */
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            content = bundle.getString("content");
        }
    }
    /**
     * The text is stored in the arguments bundle rather than a field so that it survives the
     * fragment being recreated.
     */
    public static TestDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        TestDialog multipleContentDialogFragment = new TestDialog();
        multipleContentDialogFragment.setArguments(bundle);
        return multipleContentDialogFragment;
    }
    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_test;
    }

    @Override
    void initView(View v) {
        if(!TextUtils.isEmpty(content)){
            baseBind.textContent.setText(content);
        }
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Channel channel = new Channel();
                channel.setReceiver("FragmentWebView");
                channel.setObject("show test page");
                org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                // The instanceof check skips the page switch under any other host activity; the
                // event above is posted either way.
                if (getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).turnToTest();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        // Window sizing is done here because the dialog's window exists by this point.
        super.onResume();
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // For example, a screen 1080 px wide gives 1080 * 4 / 5 = 864 px. Multiplying
                // before dividing avoids losing precision in integer math.
                layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels * 4 / 5;
                window.setAttributes(layoutParams);
                ColorDrawable as = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(as);
            }
        }
    }
}
