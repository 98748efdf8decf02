package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

/** The newest layout, or null when the client's version is the newest. */
public class GetLastLaunchPadLayoutByVersionCodeRestResponse extends RestResponseBase {
    private LaunchPadLayoutDTO response;

    public LaunchPadLayoutDTO getResponse() {
        return response;
    }
}
