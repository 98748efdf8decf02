/*
 * Delivers a single ParkingRequestCardConfigDTO, not a list, in response, read through
 * getResponse() once the inherited errorCode has been checked.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingRequestCardConfigDTO;
import com.taltevo.rest.RestResponseBase;

/** A lot's card application settings. */
public class ParkingGetParkingRequestCardConfigRestResponse extends RestResponseBase {
    private ParkingRequestCardConfigDTO response;

    public ParkingRequestCardConfigDTO getResponse() {
        return response;
    }
}
