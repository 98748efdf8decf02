package com.taltevo.rest.community_map;

import java.util.List;

/** An enterprise settled in the community, with the buildings it is in. */
public class CommunityMapOrganizationDTO {
    private Long id;
    private String name;
    private List<CommunityMapBuildingDTO> buildings;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CommunityMapBuildingDTO> getBuildings() {
        return buildings;
    }
}
