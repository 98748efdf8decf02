/*
 * Holds the shown items and the selection as public fields that subclasses read in getView.
 * Replacing either list through its setter redraws the rows.
 */
package com.taltevo.android.oa.multicheck.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/** Base of the multi-select lists' adapters: the items shown and the ones selected, which each screen tells apart. */
public abstract class BaseListMultiSelectAdapter<Multi, Selected> extends BaseAdapter {
    public final Context context;
    public List<Multi> list;
    public List<Selected> selectedList;

    public BaseListMultiSelectAdapter(Context context, List<Multi> list, List<Selected> selectedList) {
        this.context = context;
        this.list = list;
        this.selectedList = selectedList;
    }

    /**
     * Keeps the passed reference, so later changes to that list show on the next redraw.
     */
    public void setList(List<Multi> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectedList(List<Selected> selectedList) {
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reads as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Multi getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when the list is replaced.
        return position;
    }
}
