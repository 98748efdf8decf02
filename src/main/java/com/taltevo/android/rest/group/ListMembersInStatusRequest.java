/*
 * Sends a ListMemberInStatusCommand to the group listMembersInStatus api and reads the reply into
 * ListMembersInStatusRestResponse. Both the status filter and the page come from the command, and
 * unlike ListTopicsRequest, no paging state is kept here.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.ListMembersInStatusRestResponse;

/** A page of a group's members in one status (active, waiting...). */
public class ListMembersInStatusRequest extends RestRequestBase {

    public ListMembersInStatusRequest(Context context, ListMemberInStatusCommand command) {
        super(context, command);
        setApi("/group/listMembersInStatus");
        setResponseClazz(ListMembersInStatusRestResponse.class);
    }
}
