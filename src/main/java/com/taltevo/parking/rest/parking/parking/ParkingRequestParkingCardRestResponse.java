/*
 * Returns the card application just made as a ParkingCardRequestDTO, on top of the inherited error
 * fields.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCardRequestDTO;
import com.taltevo.rest.RestResponseBase;

/** The card application made. */
public class ParkingRequestParkingCardRestResponse extends RestResponseBase {
    private ParkingCardRequestDTO response;

    public ParkingCardRequestDTO getResponse() {
        return response;
    }
}
