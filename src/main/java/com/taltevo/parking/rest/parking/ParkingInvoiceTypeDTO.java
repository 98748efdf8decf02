package com.taltevo.parking.rest.parking;

/** A kind of invoice a lot issues. */
public class ParkingInvoiceTypeDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
