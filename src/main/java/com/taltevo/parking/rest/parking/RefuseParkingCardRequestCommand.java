package com.taltevo.parking.rest.parking;

/** An admin refuses a parking card request (sourceId) of a parking lot owner, with a reason. */
public class RefuseParkingCardRequestCommand {
    private Long ownerId;
    private Long id;
    private String reason;

    public RefuseParkingCardRequestCommand(Long ownerId, Long id, String reason) {
        this.ownerId = ownerId;
        this.id = id;
        this.reason = reason;
    }
}
