package com.taltevo.android.vendor.module.bridetia.main.common;

/** How a community's QR door keys are shown (the driver family of its doors). */
public enum BridetiaQrDisplayType {
    QR_DISPLAY_ZUOLIN(0),
    QR_DISPLAY_LINGLING(1),
    QR_DISPLAY_HUARUN(2),
    QR_DISPLAY_ZUOLIN_V2(3),
    QR_DISPLAY_CHANGLIAN(4),
    QR_DISPLAY_DINGXIN(5);

    private final int code;

    BridetiaQrDisplayType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
