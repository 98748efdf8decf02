package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/** The quote of a renewal: the new end time and its price. */
public class RenewRentalOrderInfoDTO {
    private Long renewTime;
    private BigDecimal price;

    public Long getRenewTime() {
        return renewTime;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
