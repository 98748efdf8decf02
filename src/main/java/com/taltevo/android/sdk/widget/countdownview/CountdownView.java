/*
 * Shows time left as mm:ss. A self-posting Runnable reads a fixed end time against
 * SystemClock.uptimeMillis, so wall-clock changes do not shift the end. start must come before
 * ticks run, and stop removes any pending tick.
 */
package com.taltevo.android.sdk.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Counts down to zero showing mm:ss, then tells its end listener once. */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView countdownView);
    }

    private OnCountdownEndListener onCountdownEndListener;
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Time left is worked out again on each tick rather than counted down, so a late tick
            // cannot make the display drift.
            long left = endAt - SystemClock.uptimeMillis();
            if (left <= 0) {
                setText(format(0));
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            setText(format(left));
            // The wait is capped at the time left, so the last tick lands at the end rather than
            // up to a second late.
            postDelayed(this, Math.min(1000L, left));
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    public void start(long millis) {
        // Removes any tick already queued, so a restart never leaves two tick chains updating the
        // text.
        stop();
        endAt = SystemClock.uptimeMillis() + millis;
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    private static String format(long millis) {
        // Rounds up to whole seconds: 61500 ms gives 62 s, shown as 01:02, and 1 ms still shows
        // 00:01.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
