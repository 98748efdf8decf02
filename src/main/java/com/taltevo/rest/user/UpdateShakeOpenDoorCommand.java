package com.taltevo.rest.user;

/** Turns shake-to-open on (1) or off (0) for the user, naming the door to open. */
public class UpdateShakeOpenDoorCommand {
    private Byte shakeOpenDoor;
    private String hardwareId;

    public void setShakeOpenDoor(Byte shakeOpenDoor) {
        this.shakeOpenDoor = shakeOpenDoor;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }
}
