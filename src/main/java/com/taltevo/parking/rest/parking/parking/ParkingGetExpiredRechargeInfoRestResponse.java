/*
 * Wraps the cost of renewing an expired card in the common reply, so callers read errorCode from
 * RestResponseBase before reading getResponse().
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingExpiredRechargeInfoDTO;
import com.taltevo.rest.RestResponseBase;

/** What renewing an expired card costs. */
public class ParkingGetExpiredRechargeInfoRestResponse extends RestResponseBase {
    private ParkingExpiredRechargeInfoDTO response;

    public ParkingExpiredRechargeInfoDTO getResponse() {
        return response;
    }
}
