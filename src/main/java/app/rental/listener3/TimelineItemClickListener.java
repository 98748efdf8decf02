package app.rental.listener3;

import android.view.View;

import com.taltevo.android.vendor.module.rental.view.TimelineView;

public final class TimelineItemClickListener implements View.OnClickListener {
    public final TimelineView.TimelineAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        TimelineView.TimelineAdapter.ViewHolder viewHolder = this.holder;
        viewHolder.this$1.this$0.onItemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
    }

    public TimelineItemClickListener(TimelineView.TimelineAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
