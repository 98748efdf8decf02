package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

/** One page of the user's keys: the pinned ones (first page only) and the others. */
public class ListUserAuthResponse {
    private Long nextPageAnchor;
    private List<DoorAuthLiteDTO> topAuths;
    private List<DoorAuthLiteDTO> auths;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<DoorAuthLiteDTO> getTopAuths() {
        return topAuths;
    }

    public List<DoorAuthLiteDTO> getAuths() {
        return auths;
    }
}
