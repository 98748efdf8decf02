/*
 * Adds a ListChooseModelResponse to the common REST response. The field has only a getter and no
 * setter.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: ListChooseModelResponse. */
public class ListChooseModelRestResponse extends RestResponseBase {
    private ListChooseModelResponse response;

    public ListChooseModelResponse getResponse() {
        return response;
    }
}
