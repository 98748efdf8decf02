package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** Door-access devices found, and the next page's anchor (none after the last page). */
public class ListDoorAccessResponse {
    private List<DoorAccessDTO> doors;
    private Long nextPageAnchor;

    public List<DoorAccessDTO> getDoors() {
        return doors;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
