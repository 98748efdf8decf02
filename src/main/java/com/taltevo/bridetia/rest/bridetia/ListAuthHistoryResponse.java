package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** One page of the temporary authorisations the user gave. */
public class ListAuthHistoryResponse {
    private Long nextPageAnchor;
    private List<DoorAuthDTO> dtos;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<DoorAuthDTO> getDtos() {
        return dtos;
    }
}
