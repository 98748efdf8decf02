package com.taltevo.android.events.license;

/** Posted (sticky) when the server reports the licence as expired; carries its expiry date. */
public class LicenseExpireEvent {

    private final Long expireDate;

    public LicenseExpireEvent(Long expireDate) {
        this.expireDate = expireDate;
    }

    public Long getExpireDate() {
        return expireDate;
    }
}
