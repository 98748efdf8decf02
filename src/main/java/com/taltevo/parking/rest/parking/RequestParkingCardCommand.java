/*
 * Gathers every field of a card application into one object that only the constructor fills; with
 * no getters or setters, nothing in this class changes or exposes the values afterwards.
 */
package com.taltevo.parking.rest.parking;

/** A card application for a plate: the car, the applicant and their company or home, the invoice wanted. */
public class RequestParkingCardCommand {
    private Long parkingLotId;
    private String plateNumber;
    /**
     * A raw byte, not ParkingPlateColor; the constructor stores whatever it is given, so a value
     * outside that enum's codes 1 to 3 passes through unchecked.
     */
    private Byte plateColor;
    private String plateOwnerName;
    private Long carBrandId;
    private String carSerieName;
    private String carBrand;
    private String carColor;
    private String extraInfo;
    private Long organizationId;
    private String organizationName;
    private Long addressId;
    private String addressName;
    private Long invoiceType;
    /**
     * One String for all certificate URIs rather than a list, so several URIs must be combined
     * into it before the constructor is called.
     */
    private String certificateUris;
    private String remark;
    private Long ownerId;
    private Long requestId;
    private String plateOwnerPhone;

    /**
     * Takes all nineteen values by position in field order; runs of same-typed parameters, such as
     * carSerieName, carBrand, carColor and extraInfo, still compile when two are swapped.
     */
    public RequestParkingCardCommand(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, Long carBrandId, String carSerieName, String carBrand, String carColor, String extraInfo, Long organizationId, String organizationName, Long addressId, String addressName, Long invoiceType, String certificateUris, String remark, Long ownerId, Long requestId, String plateOwnerPhone) {
        this.parkingLotId = parkingLotId;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.plateOwnerName = plateOwnerName;
        this.carBrandId = carBrandId;
        this.carSerieName = carSerieName;
        this.carBrand = carBrand;
        this.carColor = carColor;
        this.extraInfo = extraInfo;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.addressId = addressId;
        this.addressName = addressName;
        this.invoiceType = invoiceType;
        this.certificateUris = certificateUris;
        this.remark = remark;
        this.ownerId = ownerId;
        this.requestId = requestId;
        this.plateOwnerPhone = plateOwnerPhone;
    }
}
