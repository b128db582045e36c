/*
 * Keeps one process-wide first-in, first-out queue of upload tasks: producers call
 * addDownloadTask, a consumer polls getDownloadTask, and a set of file URLs turns away any task
 * whose URL was seen before. The queue and the URL set are each guarded by their own lock.
 */
package com.cyvoro.worker.runnable;

import android.util.Log;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 多文件上传任务管理类
 */
public class UploadTaskManager {
    private static UploadTaskManager sUploadTaskManager;//单例
    private final LinkedList<UploadFileTask> downloadTasks = new LinkedList<>();
    private final Set<String> taskIdSet = new HashSet<>();

    public static synchronized UploadTaskManager getInstance() {
        if (sUploadTaskManager == null) {
            sUploadTaskManager = new UploadTaskManager();
        }
        return sUploadTaskManager;
    }

    private UploadTaskManager() { // make singleton
    }

    /**
     * 添加下载任务
     */
    public void addDownloadTask(UploadFileTask task) {
        synchronized (downloadTasks) {
            if (!isTaskRepeat(task.getFileUrl())) {
                downloadTasks.addLast(task);
            }
        }
    }

    /**
     * Checks and records the URL in one step under the set's lock. The first call for a URL adds
     * it and returns false, and every later call returns true. Nothing removes URLs from the set,
     * so once a task has been taken from the queue its URL can never be queued again in this
     * process.
     */
    public boolean isTaskRepeat(String s) {
        synchronized (taskIdSet) {
            if (taskIdSet.contains(s)) {
                return true;
            } else {
                Log.d("uploadtask", "上传管理器增加任务：" + s);
                taskIdSet.add(s);
                return false;
            }
        }
    }

    /**
     * 从下载列表中获取下载任务
     */
    public UploadFileTask getDownloadTask() {
        synchronized (downloadTasks) {
            // Hands out the oldest task, and null when the queue is empty.
            if (downloadTasks.size() > 0) {
                Log.d("uploadtask", "上传管理器增加任务：取出任务");
                return downloadTasks.removeFirst();
            }
        }
        return null;
    }
}
