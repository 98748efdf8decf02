package com.taltevo.android.support.audio;

import android.media.MediaPlayer;
import android.view.View;

/** The app's player of voice messages and audio attachments: one at a time, stopped when a screen leaves. */
public class PlayVoice {

    private MediaPlayer mediaPlayer;
    private OnVoiceStatusChanged listener;

    /** Told when a voice starts (with its length in milliseconds) and when it stops. */
    public interface OnVoiceStatusChanged {
        void onPrepare(int total);

        void onStop();
    }

    /**
     * Plays the voice at this path, stopping the one playing before. Returns false when it can't be played.
     * The view is the one that started it.
     */
    public boolean play(String path, View view, OnVoiceStatusChanged statusListener) {
        stopPlay();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        listener = statusListener;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(player -> stopPlay());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stopPlay();
            return false;
        }
        if (listener != null) {
            listener.onPrepare(mediaPlayer.getDuration());
        }
        return true;
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (listener != null) {
            OnVoiceStatusChanged stopped = listener;
            listener = null;
            stopped.onStop();
        }
    }

    /** Stops and lets go of the player. */
    public void quit() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
