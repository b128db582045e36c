/*
 * Binds each FileItem into a download row through BaseAdapter's data-binding holder, filling in
 * the file name, type and uploader. The action button depends on the item's downloaded flag, and
 * it reports the row position to the inherited item click listener with an action code.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyDownloadItemBinding;
import com.cyvoro.worker.model.response.FileItem;

import java.util.List;

public class DownListAdapter extends BaseAdapter<FileItem, RecyDownloadItemBinding> {

    public DownListAdapter(List<FileItem> list, Context context) {
        super(list, context);
    }

    @Override
    protected void initLayout() {
        mLayoutID = R.layout.recy_download_item;
    }

    @Override
    void bindData(final FileItem item, ViewHolder<RecyDownloadItemBinding> vh, final int position) {
        vh.baseBind.fileName.setText(item.getUp_filename());
        vh.baseBind.typeName.setText(item.getUp_type());
        vh.baseBind.uploadName.setText(item.getUp_name());
        // Code 1 means the file is already downloaded and should be opened; code 0 asks for a
        // download. The listener is replaced on every bind, so a recycled button carries the
        // current row's code.
        if (item.isHasDownload()) {
            vh.baseBind.downloadNow.setText("已下载，点击查看");
            vh.baseBind.downloadNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
        } else {
            vh.baseBind.downloadNow.setText("立即下载");
            vh.baseBind.downloadNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });
        }
    }
}
