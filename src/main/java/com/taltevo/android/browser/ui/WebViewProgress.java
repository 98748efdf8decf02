/*
 * Keeps one load state for a page and a full-size overlay that replaces the page's view for the
 * empty, error and network-blocked states. attach must run first: it builds the overlay views that
 * every state method touches, then starts in the loading state. Each state method records its code
 * in progress, and the single action button reads that code when tapped to pick which Callback
 * method to call, so the same button retries, refreshes or reacts to an empty page.
 */
package com.taltevo.android.browser.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * The state of a page's load, shown over the page: loading, loaded, loaded but empty, error (with a retry or
 * login button) or network blocked (with a refresh button), and a back button when the page can go back.
 */
public class WebViewProgress {

    /**
     * Values stored in progress; onAction switches on them, and loading and success give the
     * button no action.
     */
    public static final int PROGRESS_LOADING = 1;
    public static final int PROGRESS_SUCCESS = 2;
    public static final int PROGRESS_EMPTY = 3;
    public static final int PROGRESS_ERROR = 4;
    public static final int PROGRESS_NETWORK_BLOCKED = 5;

    /** What the buttons of the state view do, in the host's terms. */
    public interface Callback {
        void todoAfterError();

        void todoWhileReconnect();

        void todoAfterNetworkBlocked();

        void todoAfterEmpty();

        void todoWhileNetworkBlocked();
    }

    private final Activity activity;
    private final Callback callback;
    private int progress;
    private View content;
    private LinearLayout stateView;
    private ImageView iconView;
    private TextView descView;
    private Button actionButton;
    private Button backButton;

    public WebViewProgress(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Puts the state view over content in root; the page starts loading. */
    public WebViewProgress attach(FrameLayout root, View content) {
        this.content = content;
        stateView = new LinearLayout(activity);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        // A clickable overlay takes taps itself, so while it is shown they do not reach the page
        // under it.
        stateView.setClickable(true);
        iconView = new ImageView(activity);
        descView = new TextView(activity);
        descView.setGravity(Gravity.CENTER);
        actionButton = new Button(activity);
        actionButton.setOnClickListener(v -> onAction());
        backButton = new Button(activity);
        backButton.setText(R.string.webview_back);
        // Back goes through the activity's own back handling, the same as the back key.
        backButton.setOnClickListener(v -> activity.onBackPressed());
        stateView.addView(iconView);
        stateView.addView(descView);
        stateView.addView(actionButton);
        stateView.addView(backButton);
        root.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loading();
        return this;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Loading and success look the same, the page visible and the overlay hidden; only the
     * recorded state differs.
     */
    public void loading() {
        progress = PROGRESS_LOADING;
        stateView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    public void loadingSuccess() {
        progress = PROGRESS_SUCCESS;
        stateView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    public void loadingSuccessButEmpty(int iconRes, String desc, String action) {
        progress = PROGRESS_EMPTY;
        show(iconRes, desc, action, false);
    }

    public void error(int iconRes, String desc, String action) {
        // Without backEnable the back button is hidden.
        error(iconRes, desc, action, false);
    }

    public void error(int iconRes, String desc, String action, boolean backEnable) {
        progress = PROGRESS_ERROR;
        show(iconRes, desc, action, backEnable);
    }

    public void networkblocked() {
        progress = PROGRESS_NETWORK_BLOCKED;
        // Icon 0 fails the iconRes > 0 test in show, so this state has no icon.
        show(0, activity.getString(R.string.webview_network_blocked),
                activity.getString(R.string.webview_refresh), false);
        // The host is told as soon as the state is shown, before any tap.
        callback.todoWhileNetworkBlocked();
    }

    public void setBackEnable(boolean enable) {
        backButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void show(int iconRes, String desc, String action, boolean backEnable) {
        // A zero or negative resource id hides the icon, and a null desc or action hides its text
        // or button, so a caller can drop any of the three.
        if (iconRes > 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        descView.setText(desc);
        descView.setVisibility(desc == null ? View.GONE : View.VISIBLE);
        actionButton.setText(action);
        actionButton.setVisibility(action == null ? View.GONE : View.VISIBLE);
        setBackEnable(backEnable);
        stateView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the page's layout size while hiding it behind the overlay.
        content.setVisibility(View.INVISIBLE);
    }

    private void onAction() {
        switch (progress) {
            case PROGRESS_ERROR:
                callback.todoAfterError();
                break;
            // A tap here calls two callbacks in order: reconnect first, then the after-blocked
            // step.
            case PROGRESS_NETWORK_BLOCKED:
                callback.todoWhileReconnect();
                callback.todoAfterNetworkBlocked();
                break;
            case PROGRESS_EMPTY:
                callback.todoAfterEmpty();
                break;
            default:
                break;
        }
    }
}
