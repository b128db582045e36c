/*
 * Pairs a DownloadTask with the FileItem it downloads. FileDownload.addTask builds one when
 * queuing, and DListener and EListener build another to remove it when the task ends.
 */
package com.cyvoro.worker.download;

import com.liulishuo.okdownload.DownloadTask;
import com.cyvoro.worker.model.response.FileItem;

public class FileTask {
    private DownloadTask mDownloadTask;
    private FileItem mFileItem;

    public FileTask(DownloadTask downloadTask, FileItem fileItem) {
        this.mDownloadTask = downloadTask;
        this.mFileItem = fileItem;
    }

    public DownloadTask getDownloadTask() {
        return mDownloadTask;
    }

    public void setDownloadTask(DownloadTask mDownloadTask) {
        this.mDownloadTask = mDownloadTask;
    }

    public FileItem getFileItem() {
        return mFileItem;
    }

    public void setFileItem(FileItem mFileItem) {
        this.mFileItem = mFileItem;
    }
}
