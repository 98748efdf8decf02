package com.taltevo.customsp.rest.rentalv2;

public class FindRentalSiteItemsAndAttachmentsCommand {
    private Long rentalSiteId;
    private Byte rentalType;

    public FindRentalSiteItemsAndAttachmentsCommand(Long rentalSiteId, Byte rentalType) {
        this.rentalSiteId = rentalSiteId;
        this.rentalType = rentalType;
    }
}
