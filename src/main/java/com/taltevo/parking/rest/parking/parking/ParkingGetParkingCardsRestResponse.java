/*
 * Returns the plate's monthly cards as a list in response; the inherited errorCode tells whether
 * that list can be relied on.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.rest.RestResponseBase;
import java.util.List;

/** A plate's monthly cards at a lot. */
public class ParkingGetParkingCardsRestResponse extends RestResponseBase {
    private List<ParkingCardDTO> response;

    public List<ParkingCardDTO> getResponse() {
        return response;
    }
}
