/*
 * The raw Byte maps to SetPhotoStatus through fromCode; an unknown or null code becomes FAILED.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: Byte. */
public class SetPhotoStatusRestResponse extends RestResponseBase {
    private Byte response;

    public Byte getResponse() {
        return response;
    }
}
