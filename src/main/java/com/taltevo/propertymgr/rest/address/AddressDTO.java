/*
 * Keeps only an address's apartment name, readable through a getter but never set here.
 */
package com.taltevo.propertymgr.rest.address;

public class AddressDTO {

    private String apartmentName;

    public String getApartmentName() {
        return apartmentName;
    }
}
