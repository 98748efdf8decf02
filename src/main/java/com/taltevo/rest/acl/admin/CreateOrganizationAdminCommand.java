/*
 * One admin to add to an organization, filled through setters only with the contact's token and
 * name; with no getters, the values are set but never read back here.
 */
package com.taltevo.rest.acl.admin;

public class CreateOrganizationAdminCommand {
    private Long organizationId;
    private String contactToken;
    private String contactName;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
