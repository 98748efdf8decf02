/*
 * The round punch button, built in code as a vertical title and time line. update stores the state
 * and, for success or failure, replaces the time text. A tap reaches the listener unless the state
 * is punching or success.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.vendor.module.punch.R;

/**
 * The round punch button: its title and the time line under it. States: {@link #STATE_READY},
 * {@link #STATE_PUNCHING}, {@link #STATE_SUCCESS}, {@link #STATE_FAILED}; it takes no taps while punching or punched.
 */
public class PunchProgressView extends LinearLayout {
    public static final int STATE_READY = 0;
    public static final int STATE_PUNCHING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    public interface OnPunchClickListener {
        void onPunchClick();
    }

    public final TextView titleView;
    /**
     * The caller fills this through setPunchTimeText; update overwrites it only for success or
     * failure.
     */
    public final TextView timeView;
    private int state = STATE_READY;
    private OnPunchClickListener onPunchClickListener;

    public PunchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        timeView = new TextView(context);
        addView(titleView);
        addView(timeView);
        setOnClickListener(v -> {
            // Taps are accepted in READY, in FAILED (so a failed punch can be retried) and for any
            // other value.
            if (state != STATE_PUNCHING && state != STATE_SUCCESS && onPunchClickListener != null) {
                onPunchClickListener.onPunchClick();
            }
        });
    }

    public void setOnPunchClickListener(OnPunchClickListener onPunchClickListener) {
        this.onPunchClickListener = onPunchClickListener;
    }

    public void setPunchTitle(String title) {
        titleView.setText(title);
    }

    public void setPunchTimeText(String text) {
        timeView.setText(text);
    }

    public int getState() {
        return state;
    }

    public void update(int state) {
        this.state = state;
        // READY and PUNCHING keep the current time text, so the caller must set it again after a
        // failure if the time is wanted back.
        if (state == STATE_SUCCESS) {
            timeView.setText(R.string.oa_punch_punch_success);
        } else if (state == STATE_FAILED) {
            timeView.setText(R.string.oa_punch_punch_failed);
        }
    }
}
