/*
 * REST response whose payload is a UserInfo object from package com.taltevo.rest.user.user.
 */
package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;

public class GetUserSnapshotInfoRestResponse extends RestResponseBase {
    private UserInfo response;

    public UserInfo getResponse() {
        return response;
    }
}
