/*
 * Wraps the community's building list under the field name dtos; getDtos() returns that list as it
 * is.
 */
package com.taltevo.propertymgr.rest.community;

import java.util.List;

/** The buildings of a community. */
public class ListBuildingStatisticsResponse {
    private List<BuildingStatisticsForAppDTO> dtos;

    public List<BuildingStatisticsForAppDTO> getDtos() {
        return dtos;
    }
}
