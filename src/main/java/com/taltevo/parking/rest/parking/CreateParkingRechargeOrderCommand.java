/*
 * Holds the body of a parking recharge order; its values are set once in the constructor and it
 * has no getters or setters, so they stay fixed after creation.
 */
package com.taltevo.parking.rest.parking;

import java.math.BigDecimal;

/** A recharge order for a plate's card: the rate, months and price, the invoice wanted. */
public class CreateParkingRechargeOrderCommand {
    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private String plateOwnerName;
    private String plateOwnerPhone;
    private String cardNumber;
    /**
     * rateToken, rateName, monthCount and price have the same names and types as the fields of
     * ParkingExpiredRechargeInfoDTO.
     */
    private String rateToken;
    private String rateName;
    private Integer monthCount;
    /**
     * BigDecimal keeps the price exact, free of binary floating-point rounding.
     */
    private BigDecimal price;
    private String payerEnterpriseId;
    private Long invoiceType;
    private Long ownerId;

    /**
     * The arguments follow the field order; swapping two adjacent Strings, such as plateOwnerName
     * and plateOwnerPhone, still compiles.
     */
    public CreateParkingRechargeOrderCommand(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, String plateOwnerPhone, String cardNumber, String rateToken, String rateName, Integer monthCount, BigDecimal price, String payerEnterpriseId, Long invoiceType, Long ownerId) {
        this.parkingLotId = parkingLotId;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.plateOwnerName = plateOwnerName;
        this.plateOwnerPhone = plateOwnerPhone;
        this.cardNumber = cardNumber;
        this.rateToken = rateToken;
        this.rateName = rateName;
        this.monthCount = monthCount;
        this.price = price;
        this.payerEnterpriseId = payerEnterpriseId;
        this.invoiceType = invoiceType;
        this.ownerId = ownerId;
    }
}
