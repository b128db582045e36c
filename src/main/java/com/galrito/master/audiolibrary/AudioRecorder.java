/*
 * Records microphone audio as MPEG-4 with AAC into a randomly named file in a configurable
 * directory, through one shared instance. getInstance creates that instance once; later calls
 * overwrite its directory and prefix, which take effect at the next startRecording. startRecording
 * tears down any earlier recorder, builds the file path, then prepares and starts. stopRecording
 * keeps the file, cancelRecording deletes it, and getFilePath reports the last path.
 */
package com.galrito.master.audiolibrary;

import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AudioRecorder {
    private String filePath;
    private String fileNamePrefix;
    private String dirPath;
    private MediaRecorder recorder;

    /**
     * Changed only in startRecording, so it stays true after stop or cancel until the next start.
     */
    private boolean recording;

    private static AudioRecorder instance;

    private AudioRecorder(String dirPath, String fileNamePrefix) {
        this.dirPath = dirPath;
        this.fileNamePrefix = fileNamePrefix;
    }

    public static AudioRecorder getInstance(String dirPath, String fileNamePrefix) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(dirPath, fileNamePrefix);
                }
            }
        }else{
            instance.dirPath = dirPath;
            instance.fileNamePrefix = fileNamePrefix;
        }

        return instance;
    }


    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public RecordListener recordListener;

    public void startRecording() {
        try {
            release(false);
            recording = false;
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // With prefix "voice" this gives "voice_" plus the first six UUID characters plus
            // ".mp3"; an empty or null prefix leaves only the six characters and the extension.
            String fileName = generateFileName();
            File file = new File(dir, fileName);
            filePath = file.getAbsolutePath();

            recorder = new MediaRecorder();
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            // MediaRecorder needs the source set before the format, and the format before the
            // encoder.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.prepare();
            recorder.start();
            recording = true;

            if (recordListener != null) {
                recordListener.onStarted();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (RuntimeException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any failed step leaves recording false, so the partly set-up recorder is released here
        // and the next start begins clean.
        if (!recording && recorder != null) {
            recorder.release();
            recorder = null;
        }

    }

    private String generateFileName() {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(fileNamePrefix) ? "" : fileNamePrefix + "_")
                .append(UUID.randomUUID().toString().substring(0, 6)).append(".mp3");

        return sb.toString();
    }

    //获取振幅
    public int getVolume(int maxLevel) {
        if (recording) {
            try {
                // Integer math: with maxLevel 5, amplitude 16384 gives 1 + 81920 / 32768 = 3, and
                // the peak 32767 gives 1 + 4 = 5, so results run from 1 to maxLevel; any exception
                // falls back to 1.
                return 1 + maxLevel * recorder.getMaxAmplitude() / 32768;
            } catch (Exception e) {
                return 1;
            }
        }
        return 1;
    }

    public void stopRecording() {
        release(false);
    }

    private void release(boolean deleted) {
        // With no recorder it also returns before the delete step, so cancelling after
        // stopRecording keeps the file.
        if(recorder == null)  return;
        try {

            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;

        } catch (IllegalStateException e) {
            // An IllegalStateException during teardown also deletes the current file and clears
            // filePath, even when deleted is false.
            Log.i("Exception", Log.getStackTraceString(e)+ "123");

            //删除录音文件
            if(!TextUtils.isEmpty(filePath)){
                File file = new File(filePath);
                file.delete();
                filePath = null;
            }

        } catch (RuntimeException e) {
            Log.i("Exception", Log.getStackTraceString(e)+ "123");
        } catch (Exception e) {
            Log.i("Exception", Log.getStackTraceString(e)+ "123");
        } finally {
            // Releases the recorder whenever an exception skipped the normal release above.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }

        if (deleted && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            file.delete();
            filePath = null;
        }
    }

    public void cancelRecording() {
        release(true);
    }

    public interface RecordListener {
        void onStarted();
    }

    public String getFilePath() {
        return filePath;
    }
}
