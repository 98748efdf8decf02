package com.taltevo.parking.rest.parking;

/** A lot's settings or lists, by the lot and its owner. */
public class ParkingLotCommand {
    private Long parkingLotId;
    private Long ownerId;

    public ParkingLotCommand(Long parkingLotId, Long ownerId) {
        this.parkingLotId = parkingLotId;
        this.ownerId = ownerId;
    }
}
