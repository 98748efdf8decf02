/*
 * Holds a lot's car-lock details for a plate in response, beside the errorCode and
 * errorDescription it inherits from RestResponseBase.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCarLockInfoDTO;
import com.taltevo.rest.RestResponseBase;

/** A plate's car lock at a lot. */
public class ParkingGetParkingCarLockInfoRestResponse extends RestResponseBase {
    private ParkingCarLockInfoDTO response;

    public ParkingCarLockInfoDTO getResponse() {
        return response;
    }
}
