package com.taltevo.android.vendor.modual.communitymap.adapter;

import com.taltevo.rest.community_map.CommunityMapShopDTO;

import java.util.List;

/** The shops found on the community map for a keyword, one name a row. */
public class ShopAdapter extends NameListAdapter {

    public ShopAdapter(List items, String keyword) {
        super(items);
    }

    @Override
    protected String nameOf(Object item) {
        return ((CommunityMapShopDTO) item).getShopName();
    }
}
