/*
 * Carries a single Integer address mode, null when not supplied.
 */
package com.taltevo.rest.portal;

public class GetAddressModeResponse {

    private Integer addressMode;

    public Integer getAddressMode() {
        return addressMode;
    }
}
