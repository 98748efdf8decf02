/*
 * Sends a ListGeneralTasksCommand unchanged to /generalTask/listGeneralTasks and has the reply
 * parsed as GeneralTaskListGeneralTasksRestResponse.
 */
package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;

/** One page of the user's general tasks (applications, to-dos, ...). */
public class ListGeneralTasksRequest extends RestRequestBase {

    public ListGeneralTasksRequest(Context context, ListGeneralTasksCommand command) {
        super(context, command);
        setApi("/generalTask/listGeneralTasks");
        setResponseClazz(GeneralTaskListGeneralTasksRestResponse.class);
    }
}
