/*
 * Shows one notice message, with an action that opens its full detail page and a cancel that
 * records the message id. newInstance stores the MsgModel in the fragment arguments under
 * msg_model, and initView reads it back before binding the text. onResume blocks closing by an
 * outside tap and sizes the window to four fifths of the screen width on a transparent background.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogNoticeBinding;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.ui.fragment.NewsDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.SharedPreferencesHelper;

/**
 * 消息公告
 */

public class MessageDialog extends BaseDialog<DialogNoticeBinding> {

    /**
     * The model is stored in the arguments and read back in initView.
     */
    public static MessageDialog newInstance(MsgModel model){
        MessageDialog dialog = new MessageDialog();
        // The Intent serves only to build the extras Bundle. putExtra compiles only because
        // MsgModel is Serializable or Parcelable.
        Intent args = new Intent();
        args.putExtra("msg_model", model);
        dialog.setArguments(args.getExtras());

        return dialog;
    }

    public MessageDialog(){}

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_notice;
    }

    @Override
    void initView(View view) {

        if (getArguments() != null) {
            // Reading the model from the arguments lets it be restored when the system recreates
            // the fragment. Then the plain title is shown when content is null or empty; otherwise
            // content is rendered as HTML.
            mMsgModel = (MsgModel) getArguments().get("msg_model");
        }

        //设置内容
        baseBind.textContent.setText(
                TextUtils.isEmpty(mMsgModel.content)?
                        mMsgModel.title : Html.fromHtml(mMsgModel.content));

        //查看详情
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewsDetailFragment through the intent built by HelpUtils and passes the
                // same model under msg_model. This path does not store the message id.
                Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, NewsDetailFragment.class.getName());
                intent.putExtra("msg_model",mMsgModel);
                startActivity(intent);
                dismiss();
            }
        });

        //点击取消
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the cancel path stores this id in the preferences.
                SharedPreferencesHelper.getInstance(mContext).setMsgID(mMsgModel.id);

                dismiss();
            }
        });

    }

    private MsgModel mMsgModel;

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null){

            Window dialogWindow = dialog.getWindow();
            //设置不可在外部点击取消
            dialog.setCanceledOnTouchOutside(false);

            if (dialogWindow != null) {
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高
                // Integer arithmetic. On a screen 1080 pixels wide the width becomes 1080 * 4 / 5
                // = 864 pixels, and any fraction is dropped.
                params.width = d.widthPixels * 4 / 5;
                dialogWindow.setAttributes(params);
                // Replaces the default window background with a transparent one, so only the
                // inflated layout is drawn.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        }
    }
}
