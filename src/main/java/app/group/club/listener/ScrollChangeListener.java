/*
 * Scroll listener for the guild join form. Every scroll event calls the activity's
 * hideSoftInputFromWindow, and the four offset arguments are never read.
 */
package app.group.club.listener;

import com.taltevo.android.group.JoinGuildClubRequestActivity;
import com.taltevo.android.sdk.widget.ObservableScrollView;

/** Scrolling the guild application hides the soft keyboard. */
public final class ScrollChangeListener implements ObservableScrollView.OnScrollChangedListener {
    public final JoinGuildClubRequestActivity activity;

    public ScrollChangeListener(JoinGuildClubRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        activity.hideSoftInputFromWindow();
    }
}
