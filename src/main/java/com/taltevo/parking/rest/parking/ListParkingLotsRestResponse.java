/*
 * Base response whose payload is directly the list of ParkingLotDTO lots.
 */
package com.taltevo.parking.rest.parking;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListParkingLotsRestResponse extends RestResponseBase {
    private List<ParkingLotDTO> response;

    public List<ParkingLotDTO> getResponse() {
        return response;
    }
}
