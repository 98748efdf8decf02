package com.taltevo.bridetia.rest.bridetia;

/** The state of a key's door password: its audit status and its sync status (CodeStatusEnum codes). */
public class DoorAuthCodeInfoDTO {
    private Byte status;
    private Byte codeStatus;

    public Byte getStatus() {
        return status;
    }

    public Byte getCodeStatus() {
        return codeStatus;
    }
}
