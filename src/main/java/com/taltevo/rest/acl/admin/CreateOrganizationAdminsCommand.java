/*
 * Adds several admins to one organization in a single command; each inner command also carries an
 * organizationId, set separately from this one.
 */
package com.taltevo.rest.acl.admin;

import java.util.List;

public class CreateOrganizationAdminsCommand {
    private Long organizationId;
    private List<CreateOrganizationAdminCommand> commands;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setCommands(List<CreateOrganizationAdminCommand> commands) {
        this.commands = commands;
    }
}
