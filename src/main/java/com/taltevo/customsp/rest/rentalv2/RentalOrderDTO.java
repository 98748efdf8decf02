package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/** A rental order (bill): the rented site, its time range and step, state and amount. */
public class RentalOrderDTO {
    private Long rentalBillId;
    private String siteName;
    private Long createTime;
    private Long startTime;
    private Long endTime;
    private Byte rentalType;
    private Double timeStep;
    private Byte status;
    private BigDecimal payTotalMoney;

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Double getTimeStep() {
        return timeStep;
    }

    public Byte getStatus() {
        return status;
    }

    public BigDecimal getPayTotalMoney() {
        return payTotalMoney;
    }
}
