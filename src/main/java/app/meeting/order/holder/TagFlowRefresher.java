package app.meeting.order.holder;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.holder.OAMeetingOrderItemHolder;

import java.util.List;

public final class TagFlowRefresher implements Runnable {
    public final OAMeetingOrderItemHolder holder;
    public final List tags;

    @Override
    public final void run() {
        if (tags != null && !tags.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            holder.tagContainer.removeAllViews();
            for (String tag : (List<String>) tags) {
                TextView view = (TextView) inflater.inflate(R.layout.item_tagflow_oa_meeting_room, holder.tagContainer, false);
                view.setText(tag);
                holder.tagContainer.addView(view);
            }
            // Decide about the overflow indicator once the tags are laid out
            holder.tagContainer.post(new TagVisibilityUpdater(holder));
        }
    }

    public TagFlowRefresher(OAMeetingOrderItemHolder holder, List tags) {
        this.holder = holder;
        this.tags = tags;
    }
}
