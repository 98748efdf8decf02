/*
 * Base response whose payload is the list of owner cards itself, not a wrapper object around it.
 */
package com.taltevo.parking.rest.parking;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListOwnerCardsRestResponse extends RestResponseBase {
    private List<ParkingOwnerCardDTO> response;

    public List<ParkingOwnerCardDTO> getResponse() {
        return response;
    }
}
