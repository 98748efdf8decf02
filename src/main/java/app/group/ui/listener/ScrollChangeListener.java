/*
 * Scroll listener for the club creation form. Every scroll event calls the activity's
 * hideSoftInputFromWindow, and the four offset arguments are never read.
 */
package app.group.ui.listener;

import com.taltevo.android.group.CreateClubActivity;
import com.taltevo.android.sdk.widget.ObservableScrollView;

/** Scrolling the club creation form hides the soft keyboard. */
public final class ScrollChangeListener implements ObservableScrollView.OnScrollChangedListener {
    public final CreateClubActivity activity;

    public ScrollChangeListener(CreateClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        activity.hideSoftInputFromWindow();
    }
}
