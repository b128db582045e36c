/*
 * Merges two progress values and reports their average to a ProgressListener whenever either one
 * changes. The encode progress comes from a timestamp; the audio progress is set directly.
 * setStart, setEnd and an optional setScale must be called before encode updates, because they
 * define the range the timestamp is mapped into.
 */
package com.c.wav;

public class ProgressTracker {

    private float mEncodeProgress;//编码进度
    private float mAudioProgress;//音频赋值进度
    private ProgressListener mListener;
    private int mStart;
    private int mEnd;
    private Float mScale;

    public ProgressTracker(ProgressListener listener) {
        mListener = listener;
    }

    public void updateEncodeProgress(long us) {
        if (mListener == null) {
            return;
        }
        if (mScale != null) {
            us *= mScale;
        }
        float sec = us / 1000f;
        // With start 2, end 12 and us 7000, sec is 7 and progress is (7-2)/10 = 0.5; if audio
        // progress is 0.3, the listener gets 0.4.
        mEncodeProgress = (sec - mStart) / (mEnd - mStart);
        mEncodeProgress = mEncodeProgress < 0 ? 0 : mEncodeProgress;
        mEncodeProgress = mEncodeProgress > 1 ? 1 : mEncodeProgress;
        mListener.onProgress((mEncodeProgress + mAudioProgress) / 2);
        LogUtil.log("mEncodeProgress:" + mEncodeProgress);
    }

    public void updateAudioProgress(float progress) {
        mAudioProgress = progress;
        if (mListener != null) {
            mListener.onProgress((mEncodeProgress + mAudioProgress) / 2);
        }
        LogUtil.log("mAudioProgress:" + mAudioProgress);
    }

    public void setStart(int start) {
        this.mStart = start;
    }

    public void setEnd(int end) {
        this.mEnd = end;
    }

    public void setScale(Float scale) {
        this.mScale = scale;
    }
}
