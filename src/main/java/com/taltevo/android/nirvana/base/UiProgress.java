/*
 * Loading / empty / error state helper for a content view. attach() adds a state view (inflated
 * from uikit_progress) into the root, over the content. loading() shows a spinner; the empty,
 * error and network states show an icon, a message and a button that calls back the matching
 * Callback method; loadingSuccess() hides the state view and shows the content again.
 * getProgress() is the current state: 1 loading, 2 success, 3 empty, 4 error, 5 network.
 */
package com.taltevo.android.nirvana.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * Methods called before attach only record the state, because every view field is still null.
 */
public class UiProgress {
    /**
     * The state before any state method has run.
     */
    private static final int PROGRESS_NONE = 0;
    private static final int PROGRESS_LOADING = 1;
    private static final int PROGRESS_SUCCESS = 2;
    private static final int PROGRESS_EMPTY = 3;
    private static final int PROGRESS_ERROR = 4;
    private static final int PROGRESS_NETWORK = 5;

    /**
     * Exactly one of these methods is called by the state view's button, chosen from the state at
     * the time of the click.
     */
    public interface Callback {
        void todoAfterEmpty();

        void todoAfterError();

        void todoAfterNetworkBlocked();
    }

    public Context context;
    public Callback callback;
    public View contentView;
    /**
     * While any state view is shown, INVISIBLE keeps the content's space and GONE collapses it.
     */
    public int contentVisibilityWhileNotLoaded = View.INVISIBLE;
    public View progressView;
    public View progressBar;
    public View infoLayout;
    public ImageView iconView;
    public TextView messageView;
    public Button button;
    public int progress = PROGRESS_NONE;

    public UiProgress(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void attach(ViewGroup root, View content) {
        attach(root, content, View.INVISIBLE);
    }

    /**
     * The state view is added as the root's last child, filling it, and stays hidden until a state
     * method runs; a second attach adds another state view, and the fields then point to the new
     * one.
     */
    public void attach(ViewGroup root, View content, int visibilityOfContentWhileNotLoaded) {
        contentView = content;
        contentVisibilityWhileNotLoaded = visibilityOfContentWhileNotLoaded;
        progressView = LayoutInflater.from(context).inflate(R.layout.uikit_progress, root, false);
        progressBar = progressView.findViewById(R.id.uikit_progress_bar);
        infoLayout = progressView.findViewById(R.id.uikit_progress_info);
        iconView = progressView.findViewById(R.id.uikit_progress_icon);
        messageView = progressView.findViewById(R.id.uikit_progress_message);
        button = progressView.findViewById(R.id.uikit_progress_button);
        // A single listener serves every state, because it reads progress only when the button is
        // clicked.
        button.setOnClickListener(v -> onButtonClick());
        progressView.setVisibility(View.GONE);
        root.addView(progressView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * It takes a colour resource id, not a colour value; before attach it does nothing.
     */
    public void setThemeColor(int colorRes) {
        if (progressView != null) {
            progressView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /** The space under the empty or error message, in pixels. */
    public void setDescMarginBottom(int margin) {
        if (messageView != null && messageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) messageView.getLayoutParams()).bottomMargin = margin;
        }
    }

    public int getProgress() {
        return progress;
    }

    public void loading() {
        // The state is set before the attach check, so getProgress is right even without views.
        progress = PROGRESS_LOADING;
        if (progressView == null) {
            return;
        }
        showProgressView();
        // Only the spinner shows; the icon, message and button area is hidden.
        progressBar.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.GONE);
    }

    public void loadingSuccess() {
        progress = PROGRESS_SUCCESS;
        if (progressView == null) {
            return;
        }
        // The content is made VISIBLE no matter how it was shown before.
        progressView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void loadingSuccessButEmpty() {
        // The default empty icon and message, with a null button text, so no button is shown.
        loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, context.getString(R.string.uikit_progress_empty), null);
    }

    public void loadingSuccessButEmpty(String msg) {
        loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, msg, null);
    }

    /** An icon of 0 or less shows no icon; an empty button text shows no button. */
    public void loadingSuccessButEmpty(int iconRes, String msg, String buttonText) {
        showInfo(PROGRESS_EMPTY, iconRes, msg, buttonText);
    }

    public void error(String msg) {
        error(R.drawable.uikit_blankpage_error_interface_icon, msg, context.getString(R.string.uikit_progress_retry));
    }

    public void error(int iconRes, String msg, String buttonText) {
        showInfo(PROGRESS_ERROR, iconRes, msg, buttonText);
    }

    public void apiError() {
        error(context.getString(R.string.uikit_progress_api_error));
    }

    public void networkNo() {
        showInfo(PROGRESS_NETWORK, R.drawable.uikit_blankpage_no_wifi_icon,
                context.getString(R.string.uikit_progress_network_no), context.getString(R.string.uikit_progress_retry));
    }

    public void networkblocked() {
        showInfo(PROGRESS_NETWORK, R.drawable.uikit_blankpage_no_wifi_icon,
                context.getString(R.string.uikit_progress_network_blocked), context.getString(R.string.uikit_progress_retry));
    }

    public void networkblocked(int errorCode) {
        // The code is appended to the message, e.g. 503 gives the blocked message followed by "
        // (503)".
        showInfo(PROGRESS_NETWORK, R.drawable.uikit_blankpage_no_wifi_icon,
                context.getString(R.string.uikit_progress_network_blocked) + " (" + errorCode + ")",
                context.getString(R.string.uikit_progress_retry));
    }

    private void showInfo(int state, int iconRes, String msg, String buttonText) {
        progress = state;
        if (progressView == null) {
            return;
        }
        showProgressView();
        progressBar.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);
        // Resource ids are positive, so 0 means no icon.
        if (iconRes > 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        messageView.setText(msg);
        messageView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        button.setText(buttonText);
        // A null or empty button text hides the button, so that state can call no callback.
        button.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
    }

    private void showProgressView() {
        if (contentView != null) {
            contentView.setVisibility(contentVisibilityWhileNotLoaded);
        }
        progressView.setVisibility(View.VISIBLE);
        // bringToFront draws the state view above any sibling added to the root after attach.
        progressView.bringToFront();
    }

    private void onButtonClick() {
        if (callback == null) {
            return;
        }
        // In the loading, success and initial states a click does nothing; in those states the
        // button is hidden anyway.
        switch (progress) {
            case PROGRESS_EMPTY:
                callback.todoAfterEmpty();
                break;
            case PROGRESS_ERROR:
                callback.todoAfterError();
                break;
            case PROGRESS_NETWORK:
                callback.todoAfterNetworkBlocked();
                break;
        }
    }
}
