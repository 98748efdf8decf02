package com.taltevo.parking.rest.parking;

/** What renewing an expired card of a plate costs at a lot. */
public class GetExpiredRechargeInfoCommand {
    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private String cardTypeId;
    private Long ownerId;

    public GetExpiredRechargeInfoCommand(Long parkingLotId, String plateNumber, Byte plateColor, String cardTypeId, Long ownerId) {
        this.parkingLotId = parkingLotId;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.cardTypeId = cardTypeId;
        this.ownerId = ownerId;
    }
}
