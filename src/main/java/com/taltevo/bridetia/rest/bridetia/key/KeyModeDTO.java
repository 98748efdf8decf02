package com.taltevo.bridetia.rest.bridetia.key;

/** How a key opens its door: remotely, by Bluetooth, by QR code (TrueOrFalseFlag codes), and its door password. */
public class KeyModeDTO {
    private Byte remote;
    private Byte bt;
    private Byte qr;
    private String qrCode;
    private KeyPwdInfoDTO pwdInfo;

    public Byte getRemote() {
        return remote;
    }

    public Byte getBt() {
        return bt;
    }

    public Byte getQr() {
        return qr;
    }

    public String getQrCode() {
        return qrCode;
    }

    public KeyPwdInfoDTO getPwdInfo() {
        return pwdInfo;
    }
}
