/*
 * Request naming a user and an organization by id. Both are boxed Longs, so either stays null when
 * its setter is never called.
 */
package com.taltevo.rest.ui.user;

public class GetContactInfoByUserIdCommand {

    private Long userId;
    private Long organizationId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
