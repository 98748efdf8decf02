package notice.listeners;

import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeDetailActivity;

public final class ScrollTitleListener implements ObservableScrollView.OnScrollChangedListener {
    public final EnterpriseNoticeDetailActivity activity;

    public ScrollTitleListener(EnterpriseNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.taltevo.android.sdk.widget.ObservableScrollView.OnScrollChangedListener
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        // Show the title in the toolbar once the in-page title has scrolled out of view
        if (activity.binding.tvEnterpriseNoticeTitle.getMeasuredHeight() <= i2) {
            activity.setTitle(activity.noticeTitle);
        } else {
            activity.setTitle("");
        }
    }
}
