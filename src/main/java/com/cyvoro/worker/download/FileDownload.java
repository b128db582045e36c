/*
 * Downloads a FileItem into the yxgDownload folder of external storage. A name that would resolve
 * outside that folder stops the call. Otherwise the task is registered in TaskQueue and enqueued,
 * and model picks the listener: 0 only dequeues on end, while 1 also opens the file.
 */
package com.cyvoro.worker.download;

import com.blankj.utilcode.util.PathUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.cyvoro.worker.model.response.FileItem;

import java.io.File;
import java.io.IOException;

/**
 * desc   : 下载文件开关
 */

public class FileDownload {

    public static void addTask(FileItem fileItem, int model) {
        File parentFile = new File(PathUtils.getExternalStoragePath()+"/yxgDownload");
        if (!parentFile.exists()){
            parentFile.mkdir();
        }
        if (!isInsideFolder(parentFile, fileItem.getUp_filename())) {
            return;
        }

        // false makes the download run again even when a completed file of that name exists.
        DownloadTask downloadTask = new DownloadTask.Builder(fileItem.getUp_file_ossurl(), parentFile)
                .setFilename(fileItem.getUp_filename())
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();

        FileTask fileTask = new FileTask(downloadTask,fileItem);
        TaskQueue.get().addTask(fileTask);

        if (model == 0){
            DListener dListener = new DListener();
            dListener.setFileItem(fileItem);
            downloadTask.enqueue(dListener);
        }else if (model == 1){
            EListener eListener = new EListener();
            eListener.setFileItem(fileItem);
            downloadTask.enqueue(eListener);
        }
    }

    private static boolean isInsideFolder(File parent, String name) {
        if (name == null) {
            return true;
        }
        try {
            // The trailing separator stops a sibling such as yxgDownloadX from passing the prefix
            // test. A name like "../a.pdf" resolves above parent and returns false. A null name
            // passes and reaches setFilename unchanged, and an IOException rejects the name.
            String base = parent.getCanonicalPath() + File.separator;
            return new File(parent, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
