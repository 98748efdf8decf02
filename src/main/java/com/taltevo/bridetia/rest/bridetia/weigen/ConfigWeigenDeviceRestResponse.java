/*
 * RestResponseBase envelope carrying a ConfigWeigenDeviceResponse, which is null unless the parsed
 * reply fills it.
 */
package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

/** The server's answer: ConfigWeigenDeviceResponse. */
public class ConfigWeigenDeviceRestResponse extends RestResponseBase {
    private ConfigWeigenDeviceResponse response;

    public ConfigWeigenDeviceResponse getResponse() {
        return response;
    }
}
