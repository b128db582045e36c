/*
 * Plays one audio file at a time through a single static MediaPlayer that every caller shares.
 * play creates the player on first use, or resets and reuses it, then prepares synchronously and
 * starts. An empty path or any failed step reports completion to the listener at once, so callers
 * can clear their playing state. stop releases the player and nulls the field, so the next play
 * builds a new one.
 */
package com.galrito.master.audiolibrary;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class AudioPlayer {

    private static MediaPlayer player;

    public static void play(String filePath, MediaPlayer.OnCompletionListener listener) {
        if (TextUtils.isEmpty(filePath)) {
            listener.onCompletion(player);
            return;
        }

        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.reset();
                    // Returning false lets MediaPlayer go on to call the completion listener.
                    return false;
                }
            });
        } else {
            // reset returns a used player to the idle state that setDataSource requires.
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(filePath);
            player.prepare();
            player.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            listener.onCompletion(player);
        } catch (SecurityException e) {
            e.printStackTrace();
            listener.onCompletion(player);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            listener.onCompletion(player);
        } catch (IOException e) {
            e.printStackTrace();
            listener.onCompletion(player);
        }
    }

    public static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
