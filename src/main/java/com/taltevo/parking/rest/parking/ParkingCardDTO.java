package com.taltevo.parking.rest.parking;

/** A monthly parking card: its plate (number, colour, owner's phone), type and end of validity. */
public class ParkingCardDTO {
    private String plateOwnerPhone;
    private String cardType;
    private String plateNumber;
    private String plateColor;
    private Long endTime;

    public String getPlateOwnerPhone() {
        return plateOwnerPhone;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public Long getEndTime() {
        return endTime;
    }
}
