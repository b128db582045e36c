/*
 * Lists downloadable files page by page on top of BaseListFragment, which calls initApi for each
 * page and initAdapter once. FileAdapter shows the rows and calls back into openOrDownload when a
 * button is tapped. localFile maps each item to one path on external storage. Both the button
 * label and the choice between downloading and opening depend on whether that file exists.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.cyvoro.worker.databinding.RecyDownloadItemBinding;
import com.cyvoro.worker.download.FileDownload;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

/**
 * The download centre (SingleFragmentActivity "创维文件下载"): files the company publishes, paged.
 * A file not yet on the phone is downloaded and then opened; one already downloaded opens at once
 * (photos in the gallery, documents in FragmentFileView).
 */
public class FragmentDownList extends BaseListFragment<BaseListResponse<FileItem>, FragmentDownList.FileAdapter, FileItem> {

    @Override
    String getToolbarTitle() {
        return "下载中心";
    }

    @Override
    Observable<BaseListResponse<FileItem>> initApi() {
        return Retro.get().getDownLoadList(mUserModel.getToken(), mUserModel.getUserid(), nowPage, PAGE_SIZE);
    }

    @Override
    void initAdapter() {
        mAdapter = new FileAdapter(allItems, this);
    }

    /**
     * The path is the storage root plus "/yxgDownload" plus the server's file name. Two items with
     * the same up_filename share one local file.
     */
    static File localFile(FileItem item) {
        return new File(PathUtils.getExternalStoragePath() + "/yxgDownload", item.getUp_filename());
    }

    void openOrDownload(FileItem item) {
        File file = localFile(item);
        // When the file is missing, the download is queued and nothing opens now.
        if (!file.exists()) {
            // Model 1 opens the file once it has been downloaded.
            FileDownload.addTask(item, 1);
            return;
        }
        if (item.isPhoto()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Every photo is opened with the image/jpeg type, whatever its real format.
            intent.setDataAndType(Uri.fromFile(file), "image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
            // The "dataType" value picks which screen SingleFragmentActivity shows.
            intent.putExtra("dataType", "X5文件预览");
            intent.putExtra("fileName", item.getUp_filename());
            intent.putExtra("filePath", file.getPath());
            startActivity(intent);
        }
    }

    static class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<FileItem> mItems;
        /**
         * The adapter keeps the fragment so that taps can open or download through it.
         */
        private final FragmentDownList mHost;

        FileAdapter(List<FileItem> items, FragmentDownList host) {
            mItems = items;
            mHost = host;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyDownloadItemBinding binding = RecyDownloadItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecyDownloadItemBinding b = ((Holder) holder).binding;
            FileItem item = mItems.get(position);
            b.fileNameS.setText("文件名：");
            b.fileName.setText(item.getUp_name());
            b.typeNameS.setText("类型：");
            b.typeName.setText(item.getUp_type());
            b.uploadNameS.setText("上传：");
            b.uploadName.setText(item.getUp_person() + " " + item.getUp_time());
            // The label reflects the disk at bind time only; it changes when the row is bound
            // again.
            b.downloadNow.setText(localFile(item).exists() ? "打开" : "下载");
            b.downloadNow.setOnClickListener(v -> {
                mHost.openOrDownload(item);
                // The current adapter position is used rather than the bound position, which may
                // be stale. Rebinding checks the file again and updates the label.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final RecyDownloadItemBinding binding;

            Holder(RecyDownloadItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
