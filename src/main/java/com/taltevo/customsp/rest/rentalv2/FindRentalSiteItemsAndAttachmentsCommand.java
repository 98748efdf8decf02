/*
 * Builds a query for a site's items and notes in two steps. The constructor sets the site and the
 * rental type, and withTime can then add one slot and its time range.
 */
package com.taltevo.customsp.rest.rentalv2;

public class FindRentalSiteItemsAndAttachmentsCommand {
    private Long rentalSiteId;
    private Byte rentalType;
    private Long ruleId;
    private Long beginTime;
    private Long endTime;

    public FindRentalSiteItemsAndAttachmentsCommand(Long rentalSiteId, Byte rentalType) {
        this.rentalSiteId = rentalSiteId;
        this.rentalType = rentalType;
    }

    /** The same site with one of its slots (rule) and that slot's time. */
    public FindRentalSiteItemsAndAttachmentsCommand withTime(Long ruleId, Long beginTime, Long endTime) {
        this.ruleId = ruleId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        // Returns this same object, changed in place, so calls chain and no copy is made.
        return this;
    }
}
