package com.taltevo.bridetia.rest.bridetia;

/** A door key of the user as the lock knows it: the door, its lock's hardware id and the Bluetooth secret. */
public class AesUserKeyDTO {
    private Long id;
    private Long authId;
    private Long doorId;
    private String doorName;
    private String hardwareId;
    private String secret;
    private Byte rightRemote;

    public Long getId() {
        return id;
    }

    public Long getAuthId() {
        return authId;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getSecret() {
        return secret;
    }

    public Byte getRightRemote() {
        return rightRemote;
    }
}
