/*
 * Wraps the user registration settings reply in the common REST response envelope; the payload has
 * a getter but no setter.
 */
package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.GetUserRegisterSettingResponse;

public class PersonGetUserRegisterSettingRestResponse extends RestResponseBase {
    private GetUserRegisterSettingResponse response;

    public GetUserRegisterSettingResponse getResponse() {
        return response;
    }
}
