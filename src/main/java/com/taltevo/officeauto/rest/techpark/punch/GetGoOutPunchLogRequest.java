/*
 * Builds a call to the getGoOutPunchLog path with a one-field body holding the id, and expects a
 * GetGoOutPunchLogRestResponse back.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** A go-out punch by its id. */
public class GetGoOutPunchLogRequest extends RestRequestBase {

    public GetGoOutPunchLogRequest(Context context, Long id) {
        super(context, new IdCommand(id));
        setApi("/techpark/punch/getGoOutPunchLog");
        setResponseClazz(GetGoOutPunchLogRestResponse.class);
    }

    /**
     * Wraps the bare id so that the body is an object with a single id field.
     */
    static class IdCommand {
        private final Long id;

        IdCommand(Long id) {
            this.id = id;
        }
    }
}
