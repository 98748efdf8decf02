/*
 * Parameters of a privilege check: an app id and a privilege type given as free text, both null
 * until set.
 */
package com.taltevo.bridetia.rest.bridetia;

/** Whether the user holds a privilege of an app. */
public class CheckBridetiaPrivilegeCommand {
    private Long appId;
    private String privilegeType;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }
}
