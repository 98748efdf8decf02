package com.taltevo.rest.organization;

/** Whether the user may publish (see {@link OfficialFlag}). */
public class CheckOfficalPrivilegeResponse {
    private Byte officialFlag;

    public Byte getOfficialFlag() {
        return officialFlag;
    }
}
