/*
 * Envelope for the monitor label list. It reuses ListCameraLabelResponse from the parent package,
 * so its labels and paging anchor work with ListCameraLabelCommand.
 */
package com.taltevo.bridetia.rest.bridetia.monitor;

import com.taltevo.bridetia.rest.bridetia.ListCameraLabelResponse;
import com.taltevo.rest.RestResponseBase;

/** The server's answer: ListCameraLabelResponse. */
public class MonitorListLabelsRestResponse extends RestResponseBase {
    private ListCameraLabelResponse response;

    public ListCameraLabelResponse getResponse() {
        return response;
    }
}
