package com.cyvoro.worker.download;

import com.liulishuo.okdownload.c_2;
import com.cyvoro.worker.model.response.FileItem;

/**
 * Pairs a download task with its FileItem for TaskQueue; both fields can be replaced through the
 * setters.
 */
public class FileTask {
    private c_2 mDownloadTask;
    private FileItem mFileItem;

    public FileTask(c_2 downloadTask, FileItem fileItem) {
        this.mDownloadTask = downloadTask;
        this.mFileItem = fileItem;
    }

    public c_2 getDownloadTask() {
        return mDownloadTask;
    }

    public void setDownloadTask(c_2 mDownloadTask) {
        this.mDownloadTask = mDownloadTask;
    }

    public FileItem getFileItem() {
        return mFileItem;
    }

    public void setFileItem(FileItem mFileItem) {
        this.mFileItem = mFileItem;
    }
}
