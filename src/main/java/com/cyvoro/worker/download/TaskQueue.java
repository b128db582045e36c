package com.cyvoro.worker.download;

import java.util.ArrayList;
import java.util.List;

/** The downloads in progress; a task is removed again when it finishes or fails. */
public class TaskQueue {

    private static final TaskQueue sInstance = new TaskQueue();

    private final List<FileTask> mTasks = new ArrayList<>();

    public static TaskQueue get() {
        return sInstance;
    }

    public synchronized void addTask(FileTask task) {
        mTasks.add(task);
    }

    /** Removes the queued task for the same download (or the same file item). */
    public synchronized void removeTask(FileTask task) {
        for (int i = mTasks.size() - 1; i >= 0; i--) {
            FileTask t = mTasks.get(i);
            if (t == task || t.getDownloadTask() == task.getDownloadTask() || t.getFileItem() == task.getFileItem()) {
                mTasks.remove(i);
            }
        }
    }

    public synchronized List<FileTask> getTasks() {
        return new ArrayList<>(mTasks);
    }
}
