package notice.listeners;

import android.view.animation.AlphaAnimation;

import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeMainActivity;

public final class ShowMainContentRunnable implements Runnable {
    public final EnterpriseNoticeMainActivity activity;

    public ShowMainContentRunnable(EnterpriseNoticeMainActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.binding.flEnterpriseNoticeOfficial.setVisibility(8);
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(500L);
        activity.binding.enterpriseNoticeContainer.setVisibility(0);
        activity.binding.enterpriseNoticeContainer.startAnimation(animation);
    }
}
