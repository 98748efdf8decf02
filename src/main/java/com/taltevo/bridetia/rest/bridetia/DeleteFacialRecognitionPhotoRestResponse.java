package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/** The deletion's outcome as a photo status code (see BridetiaPhotoStatus). */
public class DeleteFacialRecognitionPhotoRestResponse extends RestResponseBase {
    private Byte response;

    public Byte getResponse() {
        return response;
    }
}
