/*
 * A page of AesUserKeyDTO keys and the next anchor. With no setters, both read null when absent.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

public class ListAesUserKeyByUserResponse {
    private Long nextPageAnchor;
    private List<AesUserKeyDTO> aesUserKeys;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<AesUserKeyDTO> getAesUserKeys() {
        return aesUserKeys;
    }
}
