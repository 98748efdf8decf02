/*
 * A project as the server lists it: its id and name, read-only.
 */
package com.taltevo.rest.acl;

public class ProjectDTO {

    private Long projectId;
    private String projectName;

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
