package com.taltevo.bridetia.rest.bridetia;

/** The configuration code a third-party device scans to join the network and the server. */
public class ThirdPartCustomConfigResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
