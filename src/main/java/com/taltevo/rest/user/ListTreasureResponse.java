package com.taltevo.rest.user;

/** The user's business (mall) page: its url and the realm it belongs to. */
public class ListTreasureResponse {
    private String businessUrl;
    private String businessRealm;

    public String getBusinessUrl() {
        return businessUrl;
    }

    public String getBusinessRealm() {
        return businessRealm;
    }
}
