package com.taltevo.rest.family;

/** A family (household) of the user: its address in the community. */
public class FamilyDTO {
    private Long id;
    private Long addressId;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getAddressId() {
        return addressId;
    }
}
