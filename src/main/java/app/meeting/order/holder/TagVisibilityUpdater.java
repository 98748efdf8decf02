package app.meeting.order.holder;

import android.view.View;

import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingOrderItemHolder;

public final class TagVisibilityUpdater implements Runnable {
    public final OAMeetingOrderItemHolder holder;

    @Override
    public final void run() {
        if (holder.tagContainer.getWidth() > holder.tagScrollWidth) {
            holder.tagScrollView.setAllowIntercept(true);
            holder.tagContainer.setClickable(true);
            holder.moreView.setVisibility(View.VISIBLE);
        } else {
            holder.tagScrollView.setAllowIntercept(false);
            holder.tagContainer.setClickable(false);
            holder.moreView.setVisibility(View.INVISIBLE);
        }
    }

    public TagVisibilityUpdater(OAMeetingOrderItemHolder holder) {
        this.holder = holder;
    }
}
