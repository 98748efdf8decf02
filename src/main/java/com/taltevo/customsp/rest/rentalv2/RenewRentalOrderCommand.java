package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/** Renews a rental order by renewCount steps; renewTime and price are those the quote gave (absent for a quote). */
public class RenewRentalOrderCommand {
    private Long rentalBillId;
    private Byte rentalType;
    private Double timeStep;
    private Double renewCount;
    private Long renewTime;
    private BigDecimal price;

    public RenewRentalOrderCommand(Long rentalBillId, Byte rentalType, Double timeStep, Double renewCount, Long renewTime, BigDecimal price) {
        this.rentalBillId = rentalBillId;
        this.rentalType = rentalType;
        this.timeStep = timeStep;
        this.renewCount = renewCount;
        this.renewTime = renewTime;
        this.price = price;
    }

    public Double getRenewCount() {
        return renewCount;
    }
}
