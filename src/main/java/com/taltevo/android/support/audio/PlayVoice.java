package com.taltevo.android.support.audio;

import android.media.MediaPlayer;

/** The app's player of voice messages and audio attachments: one at a time, stopped when a screen leaves. */
public class PlayVoice {

    private MediaPlayer mediaPlayer;

    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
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
