package com.taltevo.parking.rest.parking;

import java.math.BigDecimal;

/** What renewing an expired card costs: the rate it takes (token, name), the months and the price. */
public class ParkingExpiredRechargeInfoDTO {
    private String rateToken;
    private String rateName;
    private Integer monthCount;
    private BigDecimal price;

    public String getRateToken() {
        return rateToken;
    }

    public String getRateName() {
        return rateName;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
