package com.taltevo.rest.qrcode;

/** Where a QR code scan was started from. */
public enum QRCodeSource {
    INDEX((byte) 1);

    private byte code;

    QRCodeSource(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
