package com.taltevo.propertymgr.rest.address;

/** An apartment (an address) of a building. */
public class ApartmentDTO {
    private Long addressId;
    private String apartmentName;

    public Long getAddressId() {
        return addressId;
    }
}
