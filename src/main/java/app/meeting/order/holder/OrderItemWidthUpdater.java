package app.meeting.order.holder;

import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingOrderItemHolder;

public final class OrderItemWidthUpdater implements Runnable {
    public final OAMeetingOrderItemHolder holder;

    @Override
    public final void run() {
        this.holder.tagScrollWidth = this.holder.tagScrollView.getWidth();
    }

    public OrderItemWidthUpdater(OAMeetingOrderItemHolder holder) {
        this.holder = holder;
    }
}
