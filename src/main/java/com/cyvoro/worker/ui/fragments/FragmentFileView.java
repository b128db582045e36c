/*
 * Shows a downloaded file inside a TbsReaderView that initView adds to the container, or a centred
 * text message when it can't. initActivityBundle has to run before initView and initData, because
 * the toolbar title and the file to open come from the extras it stores. initData checks that the
 * file exists, asks the reader whether it can open the type, and then opens it with a temp folder.
 * onDestroyView stops the reader.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentFileViewBinding;
import com.cyvoro.worker.utils.ImageUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Document preview (SingleFragmentActivity "X5文件预览") for a downloaded file: the "fileName" and
 * "filePath" extras; the file is shown in the X5 document reader when it can open the type.
 */
public class FragmentFileView extends BaseBindFragment<FragmentFileViewBinding> {

    /**
     * Empty by default rather than null, so the TextUtils checks still work if initActivityBundle
     * never ran.
     */
    private String fileName = "";
    private String filePath = "";
    private TbsReaderView mReaderView;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_file_view;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        fileName = bundle.getString("fileName", "");
        filePath = bundle.getString("filePath", "");
    }

    @Override
    public void initView() {
        baseBind.toolbar.setTitle(TextUtils.isEmpty(fileName) ? "文件预览" : fileName);
        baseBind.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        // The reader callback does nothing; the view is only needed for preOpen and openFile.
        mReaderView = new TbsReaderView(mContext, (actionType, args, result) -> {
        });
        baseBind.fileContainer.addView(mReaderView);
    }

    @Override
    void initData() {
        File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
        if (file == null || !file.exists()) {
            showMessage("文件不存在");
            return;
        }
        // preOpen takes the extension from ImageUtil.getFileType and gives false for types the
        // reader can't show, so openFile is reached only for types it accepts.
        if (!mReaderView.preOpen(ImageUtil.getFileType(file.getPath()), false)) {
            showMessage("不支持预览此类文件");
            return;
        }
        // The reader keeps its work files in TbsReaderTemp on external storage.
        File temp = new File(Environment.getExternalStorageDirectory(), "TbsReaderTemp");
        if (!temp.exists()) {
            temp.mkdirs();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        bundle.putString("tempPath", temp.getPath());
        mReaderView.openFile(bundle);
    }

    private void showMessage(String message) {
        // Clearing the container first removes the reader view, so the message replaces it instead
        // of stacking beside it.
        baseBind.fileContainer.removeAllViews();
        TextView text = new TextView(mContext);
        text.setText(message);
        text.setGravity(android.view.Gravity.CENTER);
        baseBind.fileContainer.addView(text);
    }

    @Override
    public void onDestroyView() {
        if (mReaderView != null) {
            mReaderView.onStop();
        }
        super.onDestroyView();
    }
}
