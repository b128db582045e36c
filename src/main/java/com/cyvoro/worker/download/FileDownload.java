package com.cyvoro.worker.download;

import com.blankj.utilcode.util.f;
import com.liulishuo.okdownload.c_2;
import com.cyvoro.worker.model.response.FileItem;

import java.io.File;
import java.io.IOException;

/**
 * desc   : 下载文件开关
 */

public class FileDownload {

    /**
     * model 0 attaches DListener and model 1 attaches EListener. Any other value still queues the
     * task but attaches no listener.
     */
    public static void addTask(FileItem fileItem, int model) {
        File parentFile = new File(f.a()+"/yxgDownload");
        if (!parentFile.exists()){
            // Creates only yxgDownload itself, so its parent folder must already exist.
            parentFile.mkdir();
        }
        // A name that resolves outside the folder, such as "../x", makes the item return here
        // without being queued.
        if (!isInsideFolder(parentFile, fileItem.getUp_filename())) {
            return;
        }

        c_2 downloadTask = new c_2.a_2(fileItem.getUp_file_ossurl(), parentFile)
                .a(fileItem.getUp_filename())
                .a(30)
                .a(false)
                .a();

        FileTask fileTask = new FileTask(downloadTask,fileItem);
        TaskQueue.get().addTask(fileTask);

        if (model == 0){
            DListener dListener = new DListener();
            dListener.setFileItem(fileItem);
            downloadTask.a(dListener);
        }else if (model == 1){
            EListener eListener = new EListener();
            eListener.setFileItem(fileItem);
            downloadTask.a(eListener);
        }
    }

    /**
     * Canonical paths resolve "..". Because base ends with a separator, a sibling such as
     * "yxgDownload2/a" fails the prefix check. A null name passes, and an IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(File parent, String name) {
        if (name == null) {
            return true;
        }
        try {
            String base = parent.getCanonicalPath() + File.separator;
            return new File(parent, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
