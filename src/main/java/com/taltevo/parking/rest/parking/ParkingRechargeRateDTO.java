/*
 * Carries one monthly-card recharge rate between the server's JSON and the client, with a plain
 * getter and setter per field and no checks, so any field may be null.
 */
package com.taltevo.parking.rest.parking;

import java.math.BigDecimal;

/** A monthly-card recharge rate: its token and name, the months it buys and its price. */
public class ParkingRechargeRateDTO {
    private String rateToken;
    private String rateName;
    private Integer monthCount;
    /**
     * A BigDecimal, so the price keeps the exact decimal digits it arrived with instead of being
     * rounded into a binary double.
     */
    private BigDecimal price;

    public String getRateToken() {
        return rateToken;
    }

    public void setRateToken(String rateToken) {
        this.rateToken = rateToken;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(Integer monthCount) {
        this.monthCount = monthCount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
