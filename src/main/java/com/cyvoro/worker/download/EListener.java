/*
 * Download listener that first removes its FileTask from TaskQueue and then shows the downloaded
 * file. Photos go to a viewer through a view intent, and other files go to SingleFragmentActivity
 * with the file name and path as extras. Only taskEnd does work; the other callbacks are empty.
 */
package com.cyvoro.worker.download;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PathUtils;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.DownloadTask;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

import java.io.File;

/**
 * desc   : 打开文件的下载任务
 */
public class EListener extends DownloadListener1 {

    /**
     * Must be set before the task ends: taskEnd reads it for the queue entry and for the file
     * name, and a null item throws there.
     */
    private FileItem mFileItem;


    public FileItem getFileItem() {
        return mFileItem;
    }

    public void setFileItem(FileItem fileItem) {
        this.mFileItem = fileItem;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model info) {

    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
        // Removal comes first and happens for every end cause, so the queue is cleared even when
        // nothing is opened.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);

        // This is the same folder and name FileDownload.addTask saves to: PathUtils.getExternalStoragePath() + "/yxgDownload"
        // plus up_filename.
        File file = new File(PathUtils.getExternalStoragePath()+"/yxgDownload", mFileItem.getUp_filename());
        // Photos are opened only if the download has completed and the file exists; otherwise
        // the task ends without any visible action.
        if (mFileItem.isPhoto()) {

            //打开图片
            if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED && file.exists()) {
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
                // activity; the grant flags pass read and write access on the URI to the receiving
                // app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The type is always image/jpeg, whatever the file's extension.
                intent.setDataAndType(uri, "image/jpeg");
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            }
        } else if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
            // Non-photos are sent with name and path only when the download has completed.
            Intent intent = new Intent(YXGApp.getInstance(), SingleFragmentActivity.class);
            intent.putExtra("dataType", "X5文件预览");
            intent.putExtra("fileName",mFileItem.getUp_filename());
            // The path is the same file checked above, inside the yxgDownload folder.
            intent.putExtra("filePath",file.getPath());
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }



    }
}
