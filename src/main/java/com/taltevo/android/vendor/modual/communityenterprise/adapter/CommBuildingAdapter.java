/*
 * Lists buildings as checkable rows from list_item_building_choice, whose root view is cast to
 * CheckedTextView. The check follows the name last given to setChecked: every row whose building
 * name equals it is checked, so two buildings with the same name are both checked.
 */
package com.taltevo.android.vendor.modual.communityenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.taltevo.android.R;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

import java.util.List;

/** The buildings to filter the enterprises by; the one chosen before is checked. */
public class CommBuildingAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final List<BuildingDTO> buildings;
    public String checked;

    public CommBuildingAdapter(Context context, List<BuildingDTO> buildings) {
        this.inflater = LayoutInflater.from(context);
        this.buildings = buildings;
    }

    /**
     * Redraws every row through notifyDataSetChanged; passing null clears all checks.
     */
    public void setChecked(String buildingName) {
        checked = buildingName;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public BuildingDTO getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_building_choice, parent, false);
        }
        CheckedTextView view = (CheckedTextView) convertView;
        String name = buildings.get(position).getBuildingName();
        view.setText(name);
        // A null building name or a null checked value never matches, so no row is checked until
        // setChecked receives a real name.
        view.setChecked(name != null && name.equals(checked));
        return view;
    }
}
