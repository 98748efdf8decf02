/*
 * One page of UserKeyDTO e-card keys; nextPageAnchor goes into ListUserKeysCommand.setPageAnchor
 * for the following page.
 */
package com.taltevo.bridetia.rest.bridetia.key;

/** A page of e-card keys. */
public class ListUserKeysResponse {
    private Long nextPageAnchor;
    private java.util.List<UserKeyDTO> keys;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public java.util.List<UserKeyDTO> getKeys() {
        return keys;
    }
}
