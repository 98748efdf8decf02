package notice.listeners;

import android.view.animation.AlphaAnimation;

import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeDetailActivity;

public final class ShowContentRunnable implements Runnable {
    public final EnterpriseNoticeDetailActivity activity;

    public ShowContentRunnable(EnterpriseNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.contentShown = true;
        activity.binding.frameEnterpriseNoticeContainer.setVisibility(0);
        activity.binding.flEnterpriseNoticeOfficial.setVisibility(8);
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(500L);
        activity.binding.frameEnterpriseNoticeContainer.startAnimation(animation);
        if (activity.uiProgress.getProgress() == 4 || activity.uiProgress.getProgress() == 5) {
            activity.setTitle(activity.noticeTitle);
        }
        activity.invalidateOptionsMenu();
    }
}
