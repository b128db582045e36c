/*
 * Drives a voice recording from the touch events its owner passes in, with a dialog that shows
 * progress, the volume level and a cancel hint. A down with permission creates the recorder. If
 * the recorder reports started before startRecording returns, the button enters the recording
 * state and starts a 100 ms ticker that counts time and feeds the volume to the dialog. Moves
 * switch between the recording and want-to-cancel states depending on where the finger is. An up
 * then passes the file to the listener, cancels it, or rejects it as too short. reset clears the
 * state after every gesture, and detaching cancels any recording in progress.
 */
package com.galrito.master.audiolibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Press to record a voice note, release to finish, slide up (or out of the button) to cancel.
 * The owner passes its touch events to {@link #handleTouch(MotionEvent)}; a finished recording is
 * reported with its length in seconds and its file path.
 */
public class AudioRecordButton extends AppCompatButton {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /** How far above or below the button (dp) a finger must go to cancel. */
    private static final int DISTANCE_Y_CANCEL = 50;
    /** Recordings shorter than this (seconds) are dropped. */
    private static final float MIN_SECONDS = 0.6f;
    /** Volume sampling period, ms. */
    private static final int TICK_MS = 100;
    private static final int MAX_VOICE_LEVEL = 5;

    private int state = STATE_NORMAL;
    /**
     * Set only by the recorder's onStarted callback; the other steps check it before touching the
     * recorder.
     */
    private boolean recording;
    private boolean hasRecordPromission;
    private String filePrefix;
    /**
     * Length of the current recording, counted by the ticker rather than read from the recorder.
     */
    private float seconds;

    private RecordDialog dialog;
    private AudioRecorder recorder;
    private AudioFinishRecorderListener listener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Each tick adds 0.1 s and posts itself again; it stops once recording is false or
            // reset removes it.
            if (!recording) {
                return;
            }
            seconds += TICK_MS / 1000f;
            // The volume is shown only in the recording state, so it does not overwrite the cancel
            // hint.
            if (state == STATE_RECORDING && dialog != null) {
                dialog.updateVoiceLevel(recorder.getVolume(MAX_VOICE_LEVEL));
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    /**
     * Posted one second after the too-short message, so the user sees the message before the
     * dialog closes.
     */
    private final Runnable dismissDialog = new Runnable() {
        @Override
        public void run() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Recording starts only once the owner has the microphone permission. */
    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.hasRecordPromission = hasRecordPromission;
    }

    /** Start of the recorded file names. */
    public void setFilePrefixString(String filePrefix) {
        this.filePrefix = filePrefix;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    public void handleTouch(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // getAction is not masked, so a second finger's pointer-down or pointer-up falls to
        // default and is ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (hasRecordPromission) {
                    startRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    changeState(wantToCancel(x, y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Called even when no recording started, in which case it only resets.
                finishRecording();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recorder.cancelRecording();
                    dialogDismiss();
                }
                reset();
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        if (recording) {
            return;
        }
        if (dialog == null) {
            dialog = new RecordDialog(getContext());
        }
        // A dismiss still pending from a too-short recording would otherwise close the dialog of
        // this new one.
        handler.removeCallbacks(dismissDialog);
        seconds = 0;
        recorder = AudioRecorder.getInstance(StorageUtils2.getRecordDir(getContext()).getAbsolutePath(), filePrefix);
        recorder.setRecordListener(new AudioRecorder.RecordListener() {
            @Override
            public void onStarted() {
                recording = true;
            }
        });
        recorder.startRecording();
        // If onStarted has not run by now, the button stays in the normal state and the ticker
        // does not start.
        if (recording) {
            changeState(STATE_RECORDING);
            handler.postDelayed(ticker, TICK_MS);
        }
    }

    private void finishRecording() {
        if (!recording) {
            reset();
            return;
        }
        // E.g. a release after five ticks counts about 0.5 s, under the 0.6 s minimum, so the file
        // is dropped and the too-short message is shown.
        if (seconds < MIN_SECONDS) {
            dialog.showTimeTooShort();
            recorder.cancelRecording();
            handler.postDelayed(dismissDialog, 1000);
        } else if (state == STATE_RECORDING) {
            dialogDismiss();
            recorder.stopRecording();
            String path = recorder.getFilePath();
            // Nothing is reported without a file path, even when the recording was long enough.
            if (listener != null && path != null) {
                listener.onFinish(seconds, path);
            }
        } else {
            dialogDismiss();
            recorder.cancelRecording();
        }
        reset();
    }

    private boolean wantToCancel(int x, int y) {
        int distance = VoiceLineUtils.dpToPx(getContext(), DISTANCE_Y_CANCEL);
        // Any point left or right of the button cancels; above or below, the finger must go more
        // than DISTANCE_Y_CANCEL beyond the top or bottom edge.
        return x < 0 || x > getWidth() || y < -distance || y > getHeight() + distance;
    }

    private void changeState(int newState) {
        // Repeated moves within one zone do not redraw the dialog.
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState == STATE_RECORDING) {
            dialog.showRecording();
        } else if (newState == STATE_WANT_TO_CANCEL) {
            dialog.showWantCancel();
        }
    }

    private void dialogDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void reset() {
        recording = false;
        state = STATE_NORMAL;
        seconds = 0;
        handler.removeCallbacks(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recording) {
            recorder.cancelRecording();
            dialogDismiss();
        }
        reset();
        // Removed here as well, so a dismiss posted after a too-short recording does not run after
        // the view is detached.
        handler.removeCallbacks(dismissDialog);
        dialogDismiss();
        super.onDetachedFromWindow();
    }
}
