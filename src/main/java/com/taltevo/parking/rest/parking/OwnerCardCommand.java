package com.taltevo.parking.rest.parking;

/** Names the user's cards at a lot's owner, or one of them. */
public class OwnerCardCommand {
    private Long ownerId;
    private Long id;

    public OwnerCardCommand(Long ownerId, Long id) {
        this.ownerId = ownerId;
        this.id = id;
    }
}
