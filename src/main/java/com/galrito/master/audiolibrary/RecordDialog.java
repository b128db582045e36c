/*
 * Shows recording feedback in an AlertDialog with a custom layout holding two alternative panels:
 * a normal panel while recording and a cancel panel for warnings. Each show method makes one panel
 * visible, hides the other, sets its image and text, then shows the dialog when the context is an
 * activity that is not finishing. updateVoiceLevel swaps the normal panel's image by level while
 * the dialog is showing.
 */
package com.galrito.master.audiolibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public class RecordDialog {
    private AlertDialog.Builder dialogBuilder; //提示对话框构建者
    private AlertDialog dialog;
    private RelativeLayout normalLayout; //开始录音
    private RelativeLayout cancelLayout; //想要取消
    private TextView normalText;
    private TextView cancelText;
    private Context context;

    public RecordDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        //创建通过AlertDialog显示的自定义录音提示框
        dialogBuilder = new AlertDialog.Builder(context, R.style.Theme_audioDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager, null);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        // A touch outside the dialog cancels it and so closes it.
        dialog.setCanceledOnTouchOutside(true);
        //获取对话框屏幕控件
        normalLayout = view.findViewById(R.id.dm_rl_bg);
        normalText = view.findViewById(R.id.dm_tv_txt);
        cancelLayout = view.findViewById(R.id.dm_rl_bg2);
        cancelText = view.findViewById(R.id.dm_tv_txt2);
    }

    /**
     * 显示长录音提示框
     */
    public void showRecording() {
        if (dialog == null) {
            initDialog();
        }
        // Same panel and text as showRecordingHint; this one also makes the text background
        // transparent and needs an AppCompatActivity rather than any FragmentActivity.
        normalLayout.setVisibility(View.VISIBLE);
        normalText.setVisibility(View.VISIBLE);

        cancelLayout.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);

        normalText.setText(R.string.up_for_cancel);
        normalLayout.setBackground(context.getResources().getDrawable(R.drawable.yuyin_voice_1));
        
        normalText.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        // Skipped for other contexts or a finishing activity, since showing a dialog needs a live
        // activity window.
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 显示长录音提示框
     */
    public void showRecordingHint() {
        if (dialog == null) {
            initDialog();
        }
        normalLayout.setVisibility(View.VISIBLE);
        normalText.setVisibility(View.VISIBLE);
        cancelLayout.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);

        normalLayout.setBackground(context.getResources().getDrawable(R.drawable.yuyin_voice_1));
        normalText.setText(R.string.up_for_cancel);

        // Any FragmentActivity qualifies here, a wider check than in showRecording.
        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 显示想要取消提示框
     */
    public void showWantCancel() {
        if (dialog == null) {
            initDialog();
        }
        normalLayout.setVisibility(View.GONE);
        normalText.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.VISIBLE);

        // The cancel panel gets its own image and prompt, plus a red text background.
        cancelLayout.setBackground(context.getResources().getDrawable(R.drawable.yuyin_cancel));
        cancelText.setText(R.string.want_to_cancle);
        cancelText.setBackgroundColor(context.getResources().getColor(R.color.colorRedBg));
        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 显示录音时间过短
     */
    public void showTimeTooShort() {
        if (dialog == null) {
            initDialog();
        }
        // Reuses the cancel panel with another image and text; the text background is not reset,
        // so it keeps whatever showWantCancel last set.
        cancelLayout.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
        normalText.setVisibility(View.GONE);

        cancelLayout.setBackground(context.getResources().getDrawable(R.drawable.yuyin_gantanhao));
        cancelText.setText(R.string.time_too_short);

        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 消除录音的音量提示框
     */
    public void dismiss() {
        // Dismisses only for a FragmentActivity context, even while it is finishing. With any other
        // context the dialog stays up.
        if (context instanceof FragmentActivity) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 实时更新录音的音量显示
     */
    public void updateVoiceLevel(int value) {
        // Values outside 1 to 5 become 5: 0 or 7 gives yuyin_voice_5, while 3 gives yuyin_voice_3,
        // looked up by name among this package's drawables.
        if (value <= 0 || value >= 6) {
            value = 5;
        }
        // Ignored while the dialog is hidden; each show method sets the panel image again anyway.
        if (dialog != null && dialog.isShowing()) {
            int resId = context.getResources().getIdentifier("yuyin_voice_" + value, "drawable", context.getPackageName());
            normalLayout.setBackgroundResource(resId);
        }
    }

    /**
     * Exposes the normal prompt view so its text can be changed from outside.
     */
    public TextView getNormalText() {
        return normalText;
    }
}
