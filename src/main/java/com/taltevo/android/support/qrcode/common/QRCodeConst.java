package com.taltevo.android.support.qrcode.common;

import com.taltevo.rest.qrcode.QRCodeSource;

/** The scanner's shared state: where the current scan was started from. */
public class QRCodeConst {
    public static QRCodeSource mQrCodeSource;
}
