package app.rental.listener2;

import android.view.View;

import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;

public final class ResourceDetailHeightCheck implements Runnable {

    public final ResourceDetailActivity.DayRulesRequestHandler activity;

    @Override
    public final void run() {
        if (activity.this$0.detailContentView.getHeight() < activity.this$0.collapsedMaxHeight) {
            activity.this$0.expandButton.performClick();
        } else {
            activity.this$0.expandButton.setVisibility(View.VISIBLE);
            activity.this$0.expandLayout.setVisibility(View.VISIBLE);
        }
    }

    public ResourceDetailHeightCheck(ResourceDetailActivity.DayRulesRequestHandler activity) {
        this.activity = activity;
    }
}
