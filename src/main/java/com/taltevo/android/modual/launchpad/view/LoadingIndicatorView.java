/*
 * Builds a centred, padded row that holds a progress bar and a retry message and starts hidden.
 * showIndicator and showMsg make the row visible and show exactly one of the two children. hide
 * takes the whole row out of the layout and leaves each child's visibility as it was. The retry
 * listener is read at tap time, so it can be set or replaced after construction.
 */
package com.taltevo.android.modual.launchpad.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * The loading state of a launchpad widget: a progress bar while it loads, a "tap to retry" message when loading
 * failed (a tap calls the OnRetryListener), nothing when hidden.
 */
public class LoadingIndicatorView {

    public interface OnRetryListener {
        void onRetry();
    }

    private final LinearLayout view;
    private final ProgressBar progressBar;
    private final TextView msgView;
    private OnRetryListener onRetryListener;

    public LoadingIndicatorView(Activity activity, LayoutInflater inflater) {
        view = new LinearLayout(activity);
        view.setGravity(Gravity.CENTER);
        // The dimension resource is read already converted to pixels, so the same value is used on
        // all four sides.
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.launchpad_loading_padding);
        view.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(activity);
        msgView = new TextView(activity);
        msgView.setText(R.string.launchpad_load_failed_retry);
        msgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryListener != null) {
                    onRetryListener.onRetry();
                }
            }
        });
        view.addView(progressBar);
        view.addView(msgView);
        // GONE rather than INVISIBLE, so the widget takes no space until a show method runs.
        view.setVisibility(View.GONE);
    }

    public View getView() {
        return view;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        onRetryListener = listener;
    }

    /**
     * Style 2 picks the dark text colour; any other value, e.g. 0 or 1, picks the light one.
     */
    public void setAppearanceStyle(int appearanceStyle) {
        msgView.setTextColor(ContextCompat.getColor(view.getContext(),
                appearanceStyle == 2 ? R.color.launchpad_text_dark : R.color.launchpad_text_light));
    }

    public void showIndicator() {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        msgView.setVisibility(View.GONE);
    }

    public void showMsg() {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        msgView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
