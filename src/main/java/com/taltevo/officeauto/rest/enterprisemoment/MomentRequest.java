/*
 * Builds a request for any of the moments apis from one MomentCommand. The caller picks one of the
 * path constants and the response class the reply is read into. Nothing here checks that the two
 * fit, so the caller must pair them, for instance API_LIST with ListMomentsRestResponse.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/** One of the moments requests: its api and its reply's class. */
public class MomentRequest extends RestRequestBase {

    public static final String API_LIST = "/enterpriseMoment/listMoments";
    public static final String API_LIKE = "/enterpriseMoment/likeMoment";
    public static final String API_UNLIKE = "/enterpriseMoment/unlikeMoment";
    public static final String API_ADD_COMMENT = "/enterpriseMoment/addComment";
    public static final String API_GET = "/enterpriseMoment/getMoment";
    public static final String API_POST = "/enterpriseMoment/postMoment";
    public static final String API_LIST_LIKES = "/enterpriseMoment/listLikes";
    public static final String API_LIST_COMMENTS = "/enterpriseMoment/listComments";
    public static final String API_LIST_MESSAGES = "/enterpriseMoment/listMessages";

    /**
     * Sets the api and the response class after the base constructor has taken the context and the
     * command.
     */
    public MomentRequest(Context context, MomentCommand command, String api,
            Class<? extends RestResponseBase> responseClazz) {
        super(context, command);
        setApi(api);
        setResponseClazz(responseClazz);
    }
}
