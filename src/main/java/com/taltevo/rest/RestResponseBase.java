package com.taltevo.rest;

/**
 * What every server reply carries: {@code errorCode} (200 is success) and {@code errorDescription}.
 * Each {@code XxxRestResponse} adds its {@code response}.
 */
public class RestResponseBase {
    private Integer errorCode;
    private String errorDescription;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
