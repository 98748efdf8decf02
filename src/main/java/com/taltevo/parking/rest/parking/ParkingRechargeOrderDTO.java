package com.taltevo.parking.rest.parking;

import java.math.BigDecimal;

/** A monthly card recharge: the plate, the months bought, the amount and when. */
public class ParkingRechargeOrderDTO {
    private Long id;
    private String plateNumber;
    private Integer monthCount;
    private BigDecimal price;
    private Long rechargeTime;

    public Long getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getRechargeTime() {
        return rechargeTime;
    }
}
