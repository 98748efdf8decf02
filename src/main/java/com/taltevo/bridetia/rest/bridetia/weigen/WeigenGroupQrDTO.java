package com.taltevo.bridetia.rest.bridetia.weigen;

/** A door-opening QR code of a Weigen door, or of one of its groups. */
public class WeigenGroupQrDTO {
    private String groupName;
    private String qrCode;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
