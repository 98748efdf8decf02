/*
 * Hooks the club settings screen's observable scroll view to the activity's keyboard hiding.
 */
package generated.club.setting.listener;

import com.taltevo.android.group.ClubSettingActivity;
import com.taltevo.android.sdk.widget.ObservableScrollView;

/** Scrolling the club settings hides the soft keyboard. */
public final class ScrollListener implements ObservableScrollView.OnScrollChangedListener {
    public final ClubSettingActivity activity;

    public ScrollListener(ClubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs on every scroll change whatever the offsets, so even a one-pixel scroll hides the
        // keyboard.
        activity.hideSoftInputFromWindow();
    }
}
