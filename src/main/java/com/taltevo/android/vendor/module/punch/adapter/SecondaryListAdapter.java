/*
 * Flattens a list of DataTree groups into RecyclerView positions: each group takes one row,
 * followed by one row per sub-item. Every position maps back to a group index and a sub-item index
 * for the subclass. getItemCount, getItemViewType and onBindViewHolder each walk the data from the
 * start, so every lookup takes time linear in the number of groups. Subclasses create and bind the
 * two holder kinds by index. Sub-item rows also get a SubItemClickListener built from the adapter,
 * the holder and the row's ItemStatus.
 */
package com.taltevo.android.vendor.module.punch.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import punch.adapter.click.SubItemClickListener;

/**
 * A two-level list: groups, each followed by its sub-items. A tap on a sub-item goes to
 * {@link #onSubItemClick(RecyclerView.ViewHolder, int, int)} with the indexes of its group and of itself.
 */
public abstract class SecondaryListAdapter<GVH extends RecyclerView.ViewHolder, SVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_SUB = 1;

    /** A group and its sub-items. */
    public static class DataTree<K, V> {
        private final K groupItem;
        private final List<V> subItems;

        public DataTree(K groupItem, List<V> subItems) {
            this.groupItem = groupItem;
            // A null sub-item list becomes an empty one. A group with nothing under it still takes
            // its own row, and size() is safe in the position walk.
            this.subItems = subItems == null ? new ArrayList<>() : subItems;
        }

        public K getGroupItem() {
            return groupItem;
        }

        public List<V> getSubItems() {
            return subItems;
        }
    }

    /** Where a row of the list is: its group and, for a sub-item, its index in the group (-1 for the group). */
    public static class ItemStatus {
        private final int groupItemIndex;
        private final int subItemIndex;

        public ItemStatus(int groupItemIndex, int subItemIndex) {
            this.groupItemIndex = groupItemIndex;
            this.subItemIndex = subItemIndex;
        }

        public int getGroupItemIndex() {
            return groupItemIndex;
        }

        public int getSubItemIndex() {
            return subItemIndex;
        }
    }

    /**
     * Held by reference, not copied. Its owner's changes show only after a notify call.
     */
    private List<? extends DataTree<?, ?>> data = new ArrayList<>();

    public void setData(List<? extends DataTree<?, ?>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Example with groups of 2 and 0 sub-items. Position 2: count is 0 and 2 <= 0+2, giving group
     * 0, sub-item 2-0-1 = 1. Position 3: it passes group 0 (count becomes 3) and matches group 1
     * itself, sub-item -1. Position 4 runs past both groups and throws.
     */
    public ItemStatus getItemStatusByPosition(int position) {
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            if (position == count) {
                return new ItemStatus(i, -1);
            }
            int subCount = data.get(i).getSubItems().size();
            // The group row has already been matched at position == count, so the sub-item index
            // here runs from 0 to subCount - 1.
            if (position <= count + subCount) {
                return new ItemStatus(i, position - count - 1);
            }
            // Skips this group's row and all its sub-items, so count is the position of the next
            // group's row.
            count += subCount + 1;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (DataTree<?, ?> tree : data) {
            // One row for the group plus one per sub-item, so groups of 2 and 0 give 4.
            count += 1 + tree.getSubItems().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the position walk: a sub-item index of -1 marks a group row.
        return getItemStatusByPosition(position).getSubItemIndex() < 0 ? TYPE_GROUP : TYPE_SUB;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? groupItemViewHolder(parent) : subItemViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemStatus itemStatus = getItemStatusByPosition(position);
        if (itemStatus.getSubItemIndex() < 0) {
            onGroupItemBindViewHolder((GVH) holder, itemStatus.getGroupItemIndex());
        } else {
            onSubItemBindViewHolder((SVH) holder, itemStatus.getGroupItemIndex(), itemStatus.getSubItemIndex());
            // The listener is set on every bind because the holder may have shown another row
            // before. It carries this bind's ItemStatus.
            holder.itemView.setOnClickListener(new SubItemClickListener(this, holder, itemStatus));
        }
    }

    public abstract GVH groupItemViewHolder(ViewGroup parent);

    public abstract SVH subItemViewHolder(ViewGroup parent);

    public abstract void onGroupItemBindViewHolder(GVH holder, int groupItemIndex);

    public abstract void onSubItemBindViewHolder(SVH holder, int groupItemIndex, int subItemIndex);

    public abstract void onSubItemClick(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex);
}
