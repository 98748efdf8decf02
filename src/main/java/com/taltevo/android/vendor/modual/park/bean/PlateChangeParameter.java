/*
 * Holds the values a plate change starts from. Callers fill it through setters, and only the plate
 * number and lot name can be read back.
 */
package com.taltevo.android.vendor.modual.park.bean;

/** What the plate change page starts from: the card's plate and owner's phone, type, validity and lot. */
public class PlateChangeParameter {
    private String plateOwnerPhone;
    private String cardType;
    private String plateNumber;
    /**
     * Boxed types let each value stay null when it is unknown, so the colour, end time and ids
     * never carry a silent zero default.
     */
    private Byte plateColor;
    private Long endTime;
    private String parkingLotName;
    private Long parkingLotId;
    private Long ownerId;

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
}
