/*
 * One page of AesUserKeyDTO entries, the same DTO type lock keys use, plus the anchor for
 * requesting the next page.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

public class ListFacialRecognitionKeyByUserResponse {
    private List<AesUserKeyDTO> aesUserKeys;
    private Long nextPageAnchor;

    public List<AesUserKeyDTO> getAesUserKeys() {
        return aesUserKeys;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
