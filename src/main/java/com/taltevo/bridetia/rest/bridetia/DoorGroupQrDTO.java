package com.taltevo.bridetia.rest.bridetia;

/** The QR code that puts a Weigen door into a door group. */
public class DoorGroupQrDTO {
    private Long groupId;
    private String groupName;
    private String qrCode;

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getQrCode() {
        return qrCode;
    }
}
