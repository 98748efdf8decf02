/*
 * Carries the lot, plate and owner for a card lookup; the constructor fixes all four fields, and
 * only the plate number can be read back.
 */
package com.taltevo.parking.rest.parking;

/** A plate's monthly cards at a lot. */
public class ListParkingCardsCommand {
    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private Long ownerId;

    public ListParkingCardsCommand(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        this.parkingLotId = parkingLotId;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.ownerId = ownerId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
