package com.taltevo.bridetia.rest.bridetia;

/** One of the user's door authorisations with its door password (the new and the previous code). */
public class DoorAuthDTO {
    private String doorName;
    private String ownerName;
    private Byte authType;
    private String newCode;
    private String oldCode;

    public String getDoorName() {
        return doorName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Byte getAuthType() {
        return authType;
    }

    public String getNewCode() {
        return newCode;
    }

    public String getOldCode() {
        return oldCode;
    }
}
