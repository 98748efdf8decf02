/*
 * Wraps a ListGeneralTasksResponse as this reply's payload; callers reach the task list only
 * through getResponse.
 */
package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.ListGeneralTasksResponse;

public class GeneralTaskListGeneralTasksRestResponse extends RestResponseBase {
    private ListGeneralTasksResponse response;

    public ListGeneralTasksResponse getResponse() {
        return response;
    }
}
