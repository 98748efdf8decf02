/*
 * The common reply whose payload is one plain String.
 */
package com.taltevo.rest;

public class StringRestResponse extends RestResponseBase {
    private String response;

    public String getResponse() {
        return response;
    }
}
