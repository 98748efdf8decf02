package com.taltevo.parking.rest.parking;

/** A card the user holds at a lot: the card and its id with the lot's owner. */
public class ParkingOwnerCardDTO {
    private Long id;
    private Long ownerId;
    private ParkingCardDTO card;

    public Long getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public ParkingCardDTO getCard() {
        return card;
    }
}
