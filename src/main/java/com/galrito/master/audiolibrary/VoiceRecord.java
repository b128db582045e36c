/*
 * Holds one voice clip's file path, length in seconds and play flags, as read by PlayRecordView.
 */
package com.galrito.master.audiolibrary;

public class VoiceRecord {

    private String id;
    private String path;
    /**
     * Whole seconds; PlayRecordView labels and sizes the line from it, treating zero or less as an
     * empty label.
     */
    private int second;

    private boolean played; //标记语音是否播放过
    /**
     * Set while PlayRecordView plays this clip, and cleared when it stops or completes.
     */
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    @Override
    public String toString() {
        return "Record{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                ", second=" + second +
                ", isPlayed=" + played +
                ", isPlaying=" + playing +
                '}';
    }
}
