package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

/** Whether the plate may still apply (isMax 0: it has applied already). */
public class ParkingCheckIsMaxRequestRestResponse extends RestResponseBase {
    private MaxRequest response;

    public MaxRequest getResponse() {
        return response;
    }

    public static class MaxRequest {
        private Byte isMax;

        public Byte getIsMax() {
            return isMax;
        }
    }
}
