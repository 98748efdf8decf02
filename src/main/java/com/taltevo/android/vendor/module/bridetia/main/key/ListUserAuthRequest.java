/*
 * Requests one page of the user's keys from listUserAuth. The given page anchor is sent as it is,
 * null included, and the reply is parsed as a ListUserAuthRestResponse.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthCommand;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;

/** One page of the user's door keys: the pinned ones (first page) and the others. */
public class ListUserAuthRequest extends RestRequestBase {

    public ListUserAuthRequest(Context context, Long pageAnchor) {
        // The command is built in a static helper because super must be called first.
        super(context, command(pageAnchor));
        setApi("/aclink/listUserAuth");
        setResponseClazz(ListUserAuthRestResponse.class);
    }

    private static ListUserAuthCommand command(Long pageAnchor) {
        ListUserAuthCommand command = new ListUserAuthCommand();
        command.setPageAnchor(pageAnchor);
        // Fixed at ten keys per page; callers cannot change it.
        command.setPageSize(10);
        return command;
    }
}
