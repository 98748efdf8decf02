/*
 * Hands an organization's super-admin role from one contact to another; the command names both,
 * each by token and name, and has setters only.
 */
package com.taltevo.rest.acl.admin;

public class TransferOrganizationSuperAdminCommand {
    private Long organizationId;
    /**
     * No setter checks that the original and new tokens differ; equal values are stored as given.
     */
    private String originalContactToken;
    private String originalContactName;
    private String newContactToken;
    private String newContactName;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOriginalContactToken(String originalContactToken) {
        this.originalContactToken = originalContactToken;
    }

    public void setOriginalContactName(String originalContactName) {
        this.originalContactName = originalContactName;
    }

    public void setNewContactToken(String newContactToken) {
        this.newContactToken = newContactToken;
    }

    public void setNewContactName(String newContactName) {
        this.newContactName = newContactName;
    }
}
