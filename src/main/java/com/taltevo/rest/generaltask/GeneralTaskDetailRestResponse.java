/*
 * Extends RestResponseBase with a GeneralTaskDetailDTO payload, a task with its children, which
 * getResponse returns as stored.
 */
package com.taltevo.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

public class GeneralTaskDetailRestResponse extends RestResponseBase {
    private GeneralTaskDetailDTO response;

    public GeneralTaskDetailDTO getResponse() {
        return response;
    }
}
