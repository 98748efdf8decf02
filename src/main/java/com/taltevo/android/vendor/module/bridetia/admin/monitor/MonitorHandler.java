/*
 * Builds the monitor's REST requests and passes each one to call, which subclasses supply, with
 * this handler set as the callback. Each request carries an id, 0 for the video list and 1 for the
 * exception list, so a single onComplete can tell the replies apart.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.app.Activity;

import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListExceptionRestResponse;

/** The camera monitor's requests sent through the host screen: a camera's video (id 0), the exceptions (id 1). */
public abstract class MonitorHandler extends RequestHandler {

    public MonitorHandler(Activity activity) {
        super(activity);
    }

    public void listCurrentVideo(String keyWord, Long cameraId, Byte status) {
        ListCurrentVideoCommand command = new ListCurrentVideoCommand();
        // A blank keyword is sent as null, so an empty keyword and a missing one reach the server
        // the same way.
        command.setKeyWord(keyWord == null || keyWord.isEmpty() ? null : keyWord);
        command.setCameraId(cameraId);
        command.setStatus(status);
        send(command, "/monitor/listCurrentVideo", ListCurrentVideoRestResponse.class, 0);
    }

    public void listExceptions() {
        // The exception list is requested with no command body.
        send(null, "/monitor/listExceptions", ListExceptionRestResponse.class, 1);
    }

    private void send(Object command, String api, Class<? extends com.taltevo.rest.RestResponseBase> clazz, int id) {
        RestRequestBase request = new RestRequestBase(activity, command);
        request.setApi(api);
        request.setResponseClazz(clazz);
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
