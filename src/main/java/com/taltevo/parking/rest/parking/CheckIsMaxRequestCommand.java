package com.taltevo.parking.rest.parking;

/** Whether a plate may still apply for a card at a lot. */
public class CheckIsMaxRequestCommand {
    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private Long ownerId;

    public CheckIsMaxRequestCommand(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        this.parkingLotId = parkingLotId;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.ownerId = ownerId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
