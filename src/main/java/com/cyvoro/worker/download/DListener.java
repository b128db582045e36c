package com.cyvoro.worker.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.a.b.b_2;
import com.liulishuo.okdownload.a.i.a_2;
import com.liulishuo.okdownload.c_2;
import com.cyvoro.worker.model.response.FileItem;

/**
 * desc   : 不打开文件的下载任务listener
 */
public class DListener extends a_2 {

    /**
     * Must be set before the task ends, because taskEnd pairs it with the task.
     */
    private FileItem mFileItem;

    public FileItem getFileItem() {
        return mFileItem;
    }

    public void setFileItem(FileItem fileItem) {
        this.mFileItem = fileItem;
    }

    /**
     * Start, connect, progress and retry events are ignored; only the end of the task acts.
     */
    @Override
    public void taskStart(@NonNull c_2 task, @NonNull com.liulishuo.okdownload.a.i.a.a_2.b_2 info) {

    }

    @Override
    public void connected(@NonNull c_2 task, int blockCount, long currentOffset, long totalLength) {

    }

    @Override
    public void progress(@NonNull c_2 task, long currentOffset, long totalLength) {

    }

    @Override
    public void retry(@NonNull c_2 task, @NonNull b_2 cause) {

    }

    @Override
    public void taskEnd(@NonNull c_2 task, @NonNull com.liulishuo.okdownload.a.b.a_2 cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.a.i.a.a_2.b_2 model) {
        // Runs for every cause and realCause, so the queue entry is handed to removeTask whether
        // the download finished or failed.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);
    }
}
