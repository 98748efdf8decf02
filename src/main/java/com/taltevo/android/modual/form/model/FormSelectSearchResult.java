/*
 * Holds a search status together with the found items and an error message. Status tells which of
 * the other two to read; the constructor accepts any combination, including nulls.
 */
package com.taltevo.android.modual.form.model;

import java.util.List;

/** What a multi-select search found, or why it failed. */
public class FormSelectSearchResult<T> {

    public enum Status {
        SUCCESS, FAILURE
    }

    private final Status status;
    private final List<T> result;
    private final String errorDesc;

    public FormSelectSearchResult(Status status, List<T> result, String errorDesc) {
        this.status = status;
        this.result = result;
        this.errorDesc = errorDesc;
    }

    public Status getStatus() {
        return status;
    }

    public List<T> getResult() {
        return result;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
