package com.taltevo.rest.common;

/** The client's current context sent with some requests: the community it is in. */
public class AppContext {
    private Long communityId;

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
