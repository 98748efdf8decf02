/*
 * Request body naming a moment to delete, along with its app and organization ids. Only the moment
 * id can be read back, because the app and organization ids have setters but no getters.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

public class DeleteMomentCommand {

    private Long appId;
    private Long momentId;
    private Long organizationId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    public Long getMomentId() {
        return momentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
