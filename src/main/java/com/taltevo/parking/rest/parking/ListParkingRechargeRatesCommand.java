package com.taltevo.parking.rest.parking;

/** The recharge rates of a card (by its number and plate) at a lot. */
public class ListParkingRechargeRatesCommand {
    private Long parkingLotId;
    private String cardNumber;
    private String plateNumber;
    private Byte plateColor;
    private Long ownerId;

    public ListParkingRechargeRatesCommand(Long parkingLotId, String cardNumber, String plateNumber, Byte plateColor, Long ownerId) {
        this.parkingLotId = parkingLotId;
        this.cardNumber = cardNumber;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.ownerId = ownerId;
    }
}
