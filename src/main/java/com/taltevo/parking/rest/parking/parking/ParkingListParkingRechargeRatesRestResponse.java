/*
 * Lists the recharge rates; each ParkingRechargeRateDTO has setters, so entries read from
 * getResponse() can still be changed after parsing.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.rest.RestResponseBase;
import java.util.List;

/** The recharge rates of a card. */
public class ParkingListParkingRechargeRatesRestResponse extends RestResponseBase {
    private List<ParkingRechargeRateDTO> response;

    public List<ParkingRechargeRateDTO> getResponse() {
        return response;
    }
}
