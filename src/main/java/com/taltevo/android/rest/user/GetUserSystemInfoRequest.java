/*
 * Sends a SystemInfoCommand to "/user/getUserSystemInfo" and names SystemInfoRestResponse as the
 * type its reply is parsed into; it keeps no state and adds no handling beyond the base request.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.SystemInfoCommand;
import com.taltevo.rest.user.SystemInfoRestResponse;

/** The signed-in user's system information (content server, licence state, main tabs...). */
public class GetUserSystemInfoRequest extends RestRequestBase {

    public GetUserSystemInfoRequest(Context context, SystemInfoCommand command) {
        super(context, command);
        setApi("/user/getUserSystemInfo");
        setResponseClazz(SystemInfoRestResponse.class);
    }
}
