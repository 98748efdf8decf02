package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The items found on the community map, one name a row; a subclass tells an item's name. */
public abstract class NameListAdapter extends BaseAdapter {
    public final List items;

    protected NameListAdapter(List items) {
        this.items = items;
    }

    /** The name the row of the item shows. */
    protected abstract String nameOf(Object item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(nameOf(items.get(position)));
        return view;
    }
}
