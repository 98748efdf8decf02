/*
 * Builds a one-button sheet docked to the bottom of the screen. Whether recorder is null is the
 * only recording state: taps call startRecord while it is null and stopRecord while it is set.
 * release is the one place that frees the recorder and resets it to null. The constructor makes
 * dismissal call release, so closing the sheet mid-recording drops the recording, and the listener
 * is told nothing.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * A sheet at the bottom of the screen that records a voice: the first tap starts recording (stopping what
 * plays), the second stops it and hands the file to the listener. Closing the sheet while recording drops
 * the recording.
 */
public class RecordBottomDialog extends Dialog {

    /** Told the path of a finished recording. */
    public interface OnRecodeDone {
        void onRecordDone(String fullPath);
    }

    public final PlayVoice playVoice;
    public final OnRecodeDone listener;
    public final Button recordButton;
    /**
     * Null while idle and set while recording; the button's click handler reads this to choose
     * between starting and stopping.
     */
    public MediaRecorder recorder;
    public String recordPath;

    public RecordBottomDialog(Context context, PlayVoice playVoice, OnRecodeDone listener) {
        super(context);
        this.playVoice = playVoice;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        recordButton = new Button(context);
        recordButton.setId(R.id.record_button);
        recordButton.setText(R.string.record_start);
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        container.addView(recordButton);
        setContentView(container);
        // release is safe to call twice: stopRecord has already nulled recorder when its own
        // dismiss triggers this call.
        setOnDismissListener(dialog -> release());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void startRecord() {
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        // The file name takes the current time in milliseconds, so each recording gets a new file
        // in the temp folder.
        recordPath = FileManager.getTempFile(getContext(), "VOICE_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: audio source, then output format, then encoder and
            // file, then prepare and start. Out of order, a call throws.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordButton.setText(R.string.record_stop);
        } catch (Exception e) {
            // On any failure the recorder is freed and nulled, so the button stays on start and
            // the next tap tries again.
            release();
            ToastManager.showToastShort(getContext(), R.string.record_failed);
        }
    }

    public void stopRecord() {
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example on a
            // stop right after start. The recording is then dropped and the listener is not
            // called.
            recorder.stop();
        } catch (RuntimeException e) {
            release();
            dismiss();
            return;
        }
        // The recorder is freed and the sheet closed before the listener runs, so the file is
        // complete when its path is handed over.
        release();
        dismiss();
        if (listener != null) {
            listener.onRecordDone(recordPath);
        }
    }

    public void release() {
        // Setting recorder to null lets the dismiss path call this a second time with no effect.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
