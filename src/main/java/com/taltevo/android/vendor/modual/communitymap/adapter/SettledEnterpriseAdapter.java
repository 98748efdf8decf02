package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;

import java.util.List;

/** The enterprises found on the community map for a keyword, one name a row. */
public class SettledEnterpriseAdapter extends BaseAdapter {
    public final List items;

    public SettledEnterpriseAdapter(List items, String keyword) {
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
        CommunityMapOrganizationDTO item = (CommunityMapOrganizationDTO) items.get(position);
        view.setText(item.getName());
        return view;
    }
}
