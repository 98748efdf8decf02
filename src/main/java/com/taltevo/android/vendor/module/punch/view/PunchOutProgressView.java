/*
 * The go-out punch's camera button: update stores a state and shows its text, and a tap reaches
 * the camera listener only in STATE_READY.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.taltevo.android.vendor.module.punch.R;

/**
 * The go-out punch's camera button. States: {@link #STATE_READY} (take the photo), {@link #STATE_UPLOADING},
 * {@link #STATE_PUNCHING}, {@link #STATE_LOCATE_FAILED}; taps count only when ready.
 */
public class PunchOutProgressView extends TextView {
    public static final int STATE_READY = 0;
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_PUNCHING = 2;
    public static final int STATE_LOCATE_FAILED = 3;

    public interface OnCameraClickListener {
        void onClick();
    }

    private int state = STATE_READY;
    private OnCameraClickListener onCameraClickListener;

    public PunchOutProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets the ready text at creation, before any state arrives.
        update(STATE_READY);
        setOnClickListener(v -> {
            // Taps while uploading, punching or after a failed location, or with no listener set,
            // are ignored.
            if (state == STATE_READY && onCameraClickListener != null) {
                onCameraClickListener.onClick();
            }
        });
    }

    public void setOnCameraClickListener(OnCameraClickListener onCameraClickListener) {
        this.onCameraClickListener = onCameraClickListener;
    }

    public int getState() {
        return state;
    }

    /**
     * Any value besides the three named states shows the take-photo text but is stored as given.
     * For example, update(7) shows the ready text while taps are still ignored, because the state
     * is not STATE_READY.
     */
    public void update(int state) {
        this.state = state;
        switch (state) {
            case STATE_UPLOADING:
                setText(R.string.oa_punch_uploading);
                break;
            case STATE_PUNCHING:
                setText(R.string.oa_punch_punching_in);
                break;
            case STATE_LOCATE_FAILED:
                setText(R.string.oa_punch_locate_failed);
                break;
            default:
                setText(R.string.oa_punch_take_photo_to_punch);
                break;
        }
    }
}
