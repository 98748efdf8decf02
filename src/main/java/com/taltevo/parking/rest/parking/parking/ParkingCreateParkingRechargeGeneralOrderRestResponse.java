package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

/** The recharge order made online: the page where it is paid. */
public class ParkingCreateParkingRechargeGeneralOrderRestResponse extends RestResponseBase {
    private GeneralOrder response;

    public GeneralOrder getResponse() {
        return response;
    }

    public static class GeneralOrder {
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }
    }
}
