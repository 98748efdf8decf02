package com.taltevo.parking.rest.parking;

/**
 * A monthly parking card: its plate (number, colour, owner's name and phone), number, type and end of validity, its lot,
 * whether it is renewed online, its discount and how an expired card is renewed (rule type 1: by its own rate).
 */
public class ParkingCardDTO {
    private String plateOwnerPhone;
    private String cardType;
    private String plateNumber;
    private Byte plateColor;
    private Long endTime;
    private String monthlyDiscount;
    private String cardTypeId;
    private Long parkingLotId;
    private String cardNumber;
    private Long ownerId;
    private Byte isSupportOnlinePaid;
    private String plateOwnerName;
    private Byte expiredRechargeRuleType;

    public String getPlateOwnerPhone() {
        return plateOwnerPhone;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getMonthlyDiscount() {
        return monthlyDiscount;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public Long getParkingLotId() {
        return parkingLotId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Byte getIsSupportOnlinePaid() {
        return isSupportOnlinePaid;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    public Byte getExpiredRechargeRuleType() {
        return expiredRechargeRuleType;
    }
}
