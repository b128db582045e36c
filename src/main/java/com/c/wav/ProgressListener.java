package com.c.wav;

/**
 * 进度监听
 */

public interface ProgressListener {
    /**
     * 进度百分比
     * @param percent 0-1
     */
    void onProgress(float percent);
}
