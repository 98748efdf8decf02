package com.taltevo.rest.acl.admin;

/** A contact of an organization as its admin list names it: the phone (token) and the name. */
public class OrganizationContactDTO {
    private String contactToken;
    private String contactName;

    public String getContactToken() {
        return contactToken;
    }

    public String getContactName() {
        return contactName;
    }
}
