/*
 * One page-style result: a list of buildings and a next-page anchor, both null until filled.
 */
package com.taltevo.propertymgr.rest.community;

import java.util.List;

public class ListBuildingCommandResponse {
    private Long nextPageAnchor;
    private List<BuildingDTO> buildings;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<BuildingDTO> getBuildings() {
        return buildings;
    }
}
