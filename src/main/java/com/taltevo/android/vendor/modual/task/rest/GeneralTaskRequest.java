package com.taltevo.android.vendor.modual.task.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generaltask.GeneralTaskDetailRestResponse;
import com.taltevo.rest.generaltask.GeneralTaskIdCommand;

/** Gets a task's detail or marks it done (the api names which); the reply is the task's detail. */
public class GeneralTaskRequest extends RestRequestBase {

    public GeneralTaskRequest(Context context, String api, long taskId) {
        super(context, new GeneralTaskIdCommand(taskId));
        setApi(api);
        setResponseClazz(GeneralTaskDetailRestResponse.class);
    }
}
