package com.taltevo.customsp.rest.rentalv2;

/** An order in a short list: which bill, which site, its state. */
public class RentalBriefOrderDTO {
    private Long rentalBillId;
    private String siteName;
    private Byte status;

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public String getSiteName() {
        return siteName;
    }

    public Byte getStatus() {
        return status;
    }
}
