package app.rental.viewholder.listener;

import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

public final class TimeItemClickListener implements RoomTimeLayout.OnItemClickListener {
    public final ResourceListAdapter.TimeViewHolder timeViewHolder;

    public TimeItemClickListener(ResourceListAdapter.TimeViewHolder timeViewHolder) {
        this.timeViewHolder = timeViewHolder;
    }

    @Override
    public final void onItemClick(int i) {
        ResourceListAdapter.TimeViewHolder holder = this.timeViewHolder;
        if (holder.this$0.onItemClickListener != null) {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0) {
                int firstVisibleIndex = holder.roomTimeLayout.getFirstVisibleIndex();
                holder.this$0.onItemClickListener.onItemClick(adapterPosition, i, firstVisibleIndex);
            }
        }
    }
}
