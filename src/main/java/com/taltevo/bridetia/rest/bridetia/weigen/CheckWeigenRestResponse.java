package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.bridetia.rest.bridetia.ListDoorAccessResponse;
import com.taltevo.rest.RestResponseBase;

/** The devices registered under a Weigen serial number and door (none when it is unknown). */
public class CheckWeigenRestResponse extends RestResponseBase {
    private ListDoorAccessResponse response;

    public ListDoorAccessResponse getResponse() {
        return response;
    }
}
