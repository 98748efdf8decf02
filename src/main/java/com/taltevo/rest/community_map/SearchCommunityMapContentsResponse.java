package com.taltevo.rest.community_map;

import java.util.List;

/** One page of community-map search results and the anchor of the next page (null on the last). */
public class SearchCommunityMapContentsResponse {
    private List<CommunityMapOrganizationDTO> organizations;
    private List<CommunityMapBuildingDTO> buildings;
    private List<CommunityMapShopDTO> shops;
    private Long nextPageAnchor;

    public List<CommunityMapOrganizationDTO> getOrganizations() {
        return organizations;
    }

    public List<CommunityMapBuildingDTO> getBuildings() {
        return buildings;
    }

    public List<CommunityMapShopDTO> getShops() {
        return shops;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
