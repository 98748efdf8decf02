package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/** One bookable time slot of a site: its time, prices (per slot, or per unit when the site prices orders by rule) and smallest count. */
public class RentalSiteRulesDTO {
    private Long id;
    private Long rentalSiteId;
    private Long beginTime;
    private Long endTime;
    private BigDecimal price;
    private BigDecimal workdayPrice;
    private BigDecimal initiatePrice;
    private Byte priceUnitType;
    private Double counts;
    private Byte status;

    public RentalSiteRulesDTO() {
    }

    /** A slot made of a site's smaller slots (a half day, a day). */
    public RentalSiteRulesDTO(Long id, Long rentalSiteId, Long beginTime, Long endTime, BigDecimal price, Byte status) {
        this.id = id;
        this.rentalSiteId = rentalSiteId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.price = price;
        this.status = status;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Long getId() {
        return id;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getWorkdayPrice() {
        return workdayPrice;
    }

    public BigDecimal getInitiatePrice() {
        return initiatePrice;
    }

    public Byte getPriceUnitType() {
        return priceUnitType;
    }

    public Double getCounts() {
        return counts;
    }

    public Byte getStatus() {
        return status;
    }
}
