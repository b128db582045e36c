/*
 * Download listener that opens nothing. It ignores start, connection, progress and retry events,
 * and when the task ends it removes the matching FileTask from TaskQueue.
 */
package com.cyvoro.worker.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.DownloadTask;
import com.cyvoro.worker.model.response.FileItem;

/**
 * desc   : 不打开文件的下载任务listener
 */
public class DListener extends DownloadListener1 {

    /**
     * Set by FileDownload.addTask before the task is enqueued; taskEnd pairs it with the task.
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
        // Runs whatever the end cause is, so completed, failed and canceled downloads all leave
        // the queue.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);
    }
}
