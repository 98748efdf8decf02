/*
 * Carries a paged query of a lot's orders for one resource type, set once in the constructor; it
 * has no getters, so only reflection can read the fields.
 */
package com.taltevo.parking.rest.parking;

/** The user's VIP parking-space orders of a lot. */
public class ListRentalOrdersCommand {
    private Long parkingLotId;
    private Long resourceTypeId;
    private Long pageAnchor;
    private Integer pageSize;

    public ListRentalOrdersCommand(Long parkingLotId, Long resourceTypeId, Long pageAnchor, Integer pageSize) {
        this.parkingLotId = parkingLotId;
        this.resourceTypeId = resourceTypeId;
        this.pageAnchor = pageAnchor;
        this.pageSize = pageSize;
    }
}
