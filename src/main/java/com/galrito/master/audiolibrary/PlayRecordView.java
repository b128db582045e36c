/*
 * Shows one voice record as a row: its duration, a line sized by that duration, an animated
 * background and a delete icon. Tapping the line toggles playback through the shared AudioPlayer.
 * The static playingView lets a row that starts playing stop the previous row first, and the
 * completion callback resets flag and animation when audio ends. The delete icon hides the row,
 * stops audio, deletes the file and notifies the DeleteListener. showRecord fills the row after
 * layout.
 */
package com.galrito.master.audiolibrary;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayRecordView extends LinearLayout {

    private TextView timeText;
    private ImageView voiceLine;
    private VoiceRecord voiceRecord;

    private LinearLayout singerLayout;

    private AnimationDrawable animation;

    private DeleteListener deleteListener;

    /**
     * Per-view list; only this row's own animation is ever added, so it holds at most one entry.
     */
    private List<AnimationDrawable> animations = new ArrayList<>();

    // The row whose record is playing; the player is shared, so a row that starts stops it first.
    private static PlayRecordView playingView;

    public PlayRecordView(Context context) {
        super(context);
        initView(context);
    }

    public PlayRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private ImageView deleteIcon;

    public void setDeleteAction(DeleteListener listener) {
        this.deleteListener = listener;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.sound_record_ll, this, true);

        timeText = view.findViewById(R.id.iea_tv_voicetime1);
        voiceLine = view.findViewById(R.id.iea_iv_voiceLine);
        deleteIcon = view.findViewById(R.id.iea_iv_delete);

        singerLayout = view.findViewById(R.id.iea_ll_singer);
        // The layout must give this view an AnimationDrawable background, or the cast fails.
        animation = (AnimationDrawable) singerLayout.getBackground();

        voiceLine.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // With no record set, a tap hides the row instead of playing.
                if (voiceRecord == null) {
                    PlayRecordView.this.setVisibility(GONE);
                    return;
                }

                voiceRecord.setPlayed(true); //标记语音是否播放过

                resetAnimations(animation);


                animation.start();

                // A tap on a playing row stops it; stopPlayback also undoes the animation start
                // just above.
                if (voiceRecord.isPlaying()) { //停止当前播放的语音
                    stopPlayback();
                    return;
                }

                voiceRecord.setPlaying(true);

                voiceRecord.setPlaying(true);
                // AudioPlayer holds one shared player, so this also stops whatever another row was
                // playing; that row is stopped first, so its flag and animation end too.
                if (playingView != null && playingView != PlayRecordView.this) playingView.stopPlayback();
                playingView = PlayRecordView.this;
                // Releases the shared player so play builds a fresh one.
                AudioPlayer.stop();
                AudioPlayer.play(voiceRecord.getPath(), new MediaPlayer.OnCompletionListener() {
                    // Also runs for an empty path or a failed start, since AudioPlayer reports
                    // completion then, so flag and animation are reset in those cases too.
                    public void onCompletion(MediaPlayer mp) {
                        playingView = null;
                        voiceRecord.setPlaying(false);
                        animation.selectDrawable(0);
                        animation.stop();
                    }
                });

            }
        });

        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayRecordView.this.setVisibility(GONE);
                // Stops the shared player, whichever row started it.
                AudioPlayer.stop();
                // Without a record the row is only hidden; no file is touched and the listener is
                // not called.
                if (voiceRecord == null) return;

                //删除录音文件
                File file = new File(voiceRecord.getPath());
                if (file.exists()) {
                    file.delete();
                }
                if (deleteListener != null) {
                    deleteListener.onRecordDelete(PlayRecordView.this);
                }
            }
        });
    }

    /**
     * Acts only while this row's record is flagged as playing, and resets flag and first frame
     * here itself.
     */
    private void stopPlayback() {
        if (voiceRecord.isPlaying()) { //停止当前播放的语音
            voiceRecord.setPlaying(false);
            AudioPlayer.stop();
            animation.stop();
            animation.selectDrawable(0);
        }
    }

    public void setDeleteIcon(int resId) {
        deleteIcon.setBackgroundResource(resId);
    }

    public void setDeleteIconVisible(boolean visible) {
        deleteIcon.setVisibility(visible ? VISIBLE : GONE);
    }


    public void showRecord(final VoiceRecord record) {
        // Null records or empty paths are ignored; post defers the update to the UI thread after
        // pending layout, so getMeasuredWidth has a value.
        if (record == null || TextUtils.isEmpty(record.getPath())) return;
        post(new Runnable() {
            public void run() {
                voiceRecord = record;

                // A 12-second record reads 12''; zero or negative seconds leave the text empty.
                timeText.setText(record.getSecond() <= 0 ? "" : record.getSecond() + "''");

                deleteIcon.setVisibility(VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceLine.getLayoutParams();
                // The line is capped at the measured width less 40; if that is zero or less,
                // VoiceLineUtils falls back to 120 dp. The cast needs a RelativeLayout parent.
                layoutParams.width = VoiceLineUtils.getVoiceLineWidth(getContext(), record.getSecond(), PlayRecordView.this.getMeasuredWidth() - 40);
                voiceLine.setLayoutParams(layoutParams);
            }
        });
    }

    public void setVoice(VoiceRecord record) {
        // Stores the record only; text, line width and delete icon stay as they were.
        this.voiceRecord = record;
    }

    private void resetAnimations(AnimationDrawable newValue) {
        if (!animations.contains(newValue)) {
            animations.add(newValue);
        }

        for (AnimationDrawable item : animations) {
            item.selectDrawable(0);
            item.stop();
        }
    }

    public interface DeleteListener {
        void onRecordDelete(PlayRecordView recordView);
    }
}
