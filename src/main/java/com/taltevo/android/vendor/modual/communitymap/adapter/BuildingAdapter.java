package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.rest.community_map.CommunityMapBuildingDTO;

import java.util.List;

/** The buildings found on the community map, one name a row (the alias when it has one). */
public class BuildingAdapter extends BaseAdapter {
    public final List items;

    public BuildingAdapter(List items) {
        this.items = items;
    }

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
        CommunityMapBuildingDTO item = (CommunityMapBuildingDTO) items.get(position);
        view.setText(item.getAliasName() != null ? item.getAliasName() : item.getName());
        return view;
    }
}
