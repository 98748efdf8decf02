package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** One page of the user's door-opening records. */
public class QueryLogsByUserIdResponse {
    private Long nextPageAnchor;
    private List<BridetiaLogDTO> dtos;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<BridetiaLogDTO> getDtos() {
        return dtos;
    }
}
