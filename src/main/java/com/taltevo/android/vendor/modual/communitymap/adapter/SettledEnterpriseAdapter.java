package com.taltevo.android.vendor.modual.communitymap.adapter;

import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;

import java.util.List;

/** The enterprises found on the community map for a keyword, one name a row. */
public class SettledEnterpriseAdapter extends NameListAdapter {

    public SettledEnterpriseAdapter(List items, String keyword) {
        super(items);
    }

    @Override
    protected String nameOf(Object item) {
        return ((CommunityMapOrganizationDTO) item).getName();
    }
}
