package com.taltevo.rest.promotion.organizationmember.controller;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/** The user's membership cards; the account views take the list as it comes. */
public class ListMemberInfosRestResponse extends RestResponseBase {
    private List<Object> response;

    public List<Object> getResponse() {
        return response;
    }
}
