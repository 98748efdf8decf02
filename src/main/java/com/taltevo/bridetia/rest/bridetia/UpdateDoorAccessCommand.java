/*
 * Body for UpdateDoorAccessRequest: a door id plus the three editable text fields.
 */
package com.taltevo.bridetia.rest.bridetia;

/** A device's new name, description or address (an empty one is left as it is). */
public class UpdateDoorAccessCommand {
    private Long id;
    /**
     * These fields default to empty strings rather than null, so a caller that sets only one still
     * sends the others empty, and those stay unchanged.
     */
    private String name = "";
    private String description = "";
    private String address = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
