/*
 * Feeds SecondaryListAdapter a list of DataTree pairs: an exception request statistic is the group
 * row and its request details are the sub-rows. The same list object is stored here and passed to
 * setData. The base class's position walk and the index lookups in the bind methods therefore read
 * one structure, and the owner must notify after changing it. Group rows show the kind's name and
 * count. A tap on a request row is forwarded, cast to its holder type, to the listener given at
 * construction.
 */
package com.taltevo.android.vendor.module.punch.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.adapter.holder.ApplicationAbnormalSubItemHolder;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsGroupHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

import java.util.List;

/** A member's month: each kind of exception request with its count, then the requests. */
public class ApplicationAbnormalAdapter extends SecondaryListAdapter<PunchStatisticsGroupHolder, ApplicationAbnormalSubItemHolder> {

    /**
     * Called with the tapped holder and the group and sub-item indexes worked out by
     * SecondaryListAdapter. Both indexes point into the list passed to the constructor.
     */
    public interface onApplicationAbnormalSubItemClickListener {
        void onGroupItemClick(ApplicationAbnormalSubItemHolder holder, int groupItemIndex, int subItemIndex);
    }

    /**
     * The same object given to setData, not a copy.
     */
    private final List<DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> list;
    private final onApplicationAbnormalSubItemClickListener listener;

    public ApplicationAbnormalAdapter(List<DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> list,
                                onApplicationAbnormalSubItemClickListener listener) {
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
    public ApplicationAbnormalSubItemHolder subItemViewHolder(ViewGroup parent) {
        return new ApplicationAbnormalSubItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onGroupItemBindViewHolder(PunchStatisticsGroupHolder holder, int groupItemIndex) {
        PunchExceptionRequestStatisticsItemDTO item = list.get(groupItemIndex).getGroupItem();
        // The name is looked up in the exception items array by itemType. A null or out-of-range
        // type shows an empty name, and a null count shows 0.
        holder.bind(PunchStatisticsGroupHolder.exceptionName(holder.itemView.getContext(), item.getItemType()), item.getNum());
    }

    @Override
    public void onSubItemBindViewHolder(ApplicationAbnormalSubItemHolder holder, int groupItemIndex, int subItemIndex) {
        holder.bindData(list.get(groupItemIndex).getSubItems().get(subItemIndex));
    }

    @Override
    public void onSubItemClick(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        // The cast holds because SecondaryListAdapter sets a click listener only on sub-item rows,
        // and subItemViewHolder creates those.
        listener.onGroupItemClick((ApplicationAbnormalSubItemHolder) holder, groupItemIndex, subItemIndex);
    }
}
