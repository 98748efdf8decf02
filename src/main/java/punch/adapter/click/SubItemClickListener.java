package punch.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.adapter.SecondaryListAdapter;

import java.util.Objects;

public final class SubItemClickListener implements View.OnClickListener {
    public final SecondaryListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final SecondaryListAdapter.ItemStatus itemStatus;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecondaryListAdapter secondaryListAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Objects.requireNonNull(secondaryListAdapter);
        secondaryListAdapter.onSubItemClick(viewHolder, itemStatus.getGroupItemIndex(), itemStatus.getSubItemIndex());
    }

    public SubItemClickListener(SecondaryListAdapter secondaryListAdapter, RecyclerView.ViewHolder viewHolder, SecondaryListAdapter.ItemStatus itemStatus) {
        this.adapter = secondaryListAdapter;
        this.holder = viewHolder;
        this.itemStatus = itemStatus;
    }
}
