package com.taltevo.android.vendor.modual.communitymap.adapter;

import com.taltevo.rest.community_map.CommunityMapBuildingDTO;

import java.util.List;

/** The buildings found on the community map, one name a row (the alias when it has one). */
public class BuildingAdapter extends NameListAdapter {

    public BuildingAdapter(List items) {
        super(items);
    }

    @Override
    protected String nameOf(Object item) {
        CommunityMapBuildingDTO building = (CommunityMapBuildingDTO) item;
        return building.getAliasName() != null ? building.getAliasName() : building.getName();
    }
}
