package com.taltevo.android.vendor.module.bridetia.main.common.temp;

/** The app's RSA key for new-protocol locks: private and public key (base64) and the 128-byte modulus. */
public class RsaKey {
    private String rsaPriKey;
    private String rsaPubKey;
    private byte[] rsaPubModulus;

    public String getRsaPriKey() {
        return rsaPriKey;
    }

    public void setRsaPriKey(String rsaPriKey) {
        this.rsaPriKey = rsaPriKey;
    }

    public String getRsaPubKey() {
        return rsaPubKey;
    }

    public void setRsaPubKey(String rsaPubKey) {
        this.rsaPubKey = rsaPubKey;
    }

    public byte[] getRsaPubModulus() {
        return rsaPubModulus;
    }

    public void setRsaPubModulus(byte[] rsaPubModulus) {
        this.rsaPubModulus = rsaPubModulus;
    }
}
