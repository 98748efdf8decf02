package com.taltevo.parking.rest.parking;

/** The user's organisations or their contact in one, in a community. */
public class OrganizationCommand {
    private Long appId;
    private Long organizationId;
    private Long communityId;

    public OrganizationCommand(Long appId, Long organizationId, Long communityId) {
        this.appId = appId;
        this.organizationId = organizationId;
        this.communityId = communityId;
    }
}
