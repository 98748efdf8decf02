package com.taltevo.customsp.rest.rentalv2;

/** A community that has bookable resources: the resource list's community filter. */
public class CommunityDTO {
    private Long communityId;
    private String communityName;

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }
}
