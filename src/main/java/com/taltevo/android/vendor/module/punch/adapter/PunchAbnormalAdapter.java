/*
 * Feeds SecondaryListAdapter one DataTree per punch status statistic: the status and its count
 * form the group row, and its day details are the sub-rows. The list given to the constructor is
 * both stored here and passed to setData. The bind methods' indexes from the base class therefore
 * index straight into it. Taps on detail rows go, cast to their holder type, to the listener given
 * at construction. Group rows have no click handling.
 */
package com.taltevo.android.vendor.module.punch.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.adapter.holder.PunchAbnormalSubItemHolder;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsGroupHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

import java.util.List;

/** A member's month: each punch status with its count, then its days. */
public class PunchAbnormalAdapter extends SecondaryListAdapter<PunchStatisticsGroupHolder, PunchAbnormalSubItemHolder> {

    /**
     * Receives the tapped detail holder together with its group and sub-item indexes into the
     * constructor's list.
     */
    public interface onPunchAbnormalSubItemClickListener {
        void onGroupItemClick(PunchAbnormalSubItemHolder holder, int groupItemIndex, int subItemIndex);
    }

    /**
     * Shared with the base class through setData. Changing it without a notify call leaves the row
     * count stale.
     */
    private final List<DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> list;
    private final onPunchAbnormalSubItemClickListener listener;

    public PunchAbnormalAdapter(List<DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> list,
                                onPunchAbnormalSubItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        setData(list);
    }

    @Override
    public PunchStatisticsGroupHolder groupItemViewHolder(ViewGroup parent) {
        return new PunchStatisticsGroupHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public PunchAbnormalSubItemHolder subItemViewHolder(ViewGroup parent) {
        return new PunchAbnormalSubItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onGroupItemBindViewHolder(PunchStatisticsGroupHolder holder, int groupItemIndex) {
        PunchStatusStatisticsItemDTO item = list.get(groupItemIndex).getGroupItem();
        // The status name comes from the punch status items array by itemType. A null or
        // out-of-range type shows an empty name, and a null count shows 0.
        holder.bind(PunchStatisticsGroupHolder.statusName(holder.itemView.getContext(), item.getItemType()), item.getNum());
    }

    @Override
    public void onSubItemBindViewHolder(PunchAbnormalSubItemHolder holder, int groupItemIndex, int subItemIndex) {
        holder.bindData(list.get(groupItemIndex).getSubItems().get(subItemIndex));
    }

    @Override
    public void onSubItemClick(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        // The cast is sound because only sub-item rows, created by subItemViewHolder, get a click
        // listener from the base class.
        listener.onGroupItemClick((PunchAbnormalSubItemHolder) holder, groupItemIndex, subItemIndex);
    }
}
