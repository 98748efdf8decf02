/*
 * Adapts a list of Item rows for a PinnedSectionListView. Rows of type 0 are section headers drawn
 * from list_item_section and pinned at the top while scrolling; all other rows are entries drawn
 * from the given layout with name and address. The two view types keep recycling apart, so a
 * header view is never reused for an entry. getPositionForSection maps a letter to the first row
 * whose initial starts with it, for jumping through the list.
 */
package com.taltevo.android.vendor.modual.communityenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.vendor.modual.park.model.Item;

import java.util.List;

/** The enterprises under their initials: section headers (type 0) pinned, entries (type 1) with name and address. */
public class BuildingAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    public final LayoutInflater inflater;
    public final int resource;
    public final List<Item> items;

    /** resource: the entries' row layout, or -1 for the default one. */
    public BuildingAdapter(Context context, int resource, List<Item> items) {
        this.inflater = LayoutInflater.from(context);
        // -1 picks list_item_building; any other value is used as a layout id and must contain
        // tv_name and tv_address views.
        this.resource = resource == -1 ? R.layout.list_item_building : resource;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 maps to 1, so the result always stays below the count of two that
        // ListView requires.
        return items.get(position).type == 0 ? 0 : 1;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    /** The position of the first row whose initial starts with the given letter, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < items.size(); i++) {
            String initial = items.get(i).initial;
            if (initial != null && !initial.isEmpty() && Character.toUpperCase(initial.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = items.get(position);
        // Headers show only their text; entries show text as the name and address below it.
        if (item.type == 0) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_section, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_section)).setText(item.text);
            return convertView;
        }
        if (convertView == null) {
            convertView = inflater.inflate(resource, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.text);
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.address);
        return convertView;
    }
}
