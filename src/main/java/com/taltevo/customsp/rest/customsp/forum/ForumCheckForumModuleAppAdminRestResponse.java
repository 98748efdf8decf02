/*
 * Wraps a CheckModuleAppAdminResponse, whose single flag says whether the user administers the
 * module, as this reply's payload.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.CheckModuleAppAdminResponse;
import com.taltevo.rest.RestResponseBase;

/** Reply to CheckForumModuleAppAdminRequest. */
public class ForumCheckForumModuleAppAdminRestResponse extends RestResponseBase {
    private CheckModuleAppAdminResponse response;

    public CheckModuleAppAdminResponse getResponse() {
        return response;
    }
}
