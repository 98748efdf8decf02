package com.taltevo.android.vendor.module.bridetia.main.common.temp;

/** The RSA key in use for new-protocol locks and the one a SET_RSA command is about to install. */
public class RsaConstant {
    public static String rsaPriKey;
    public static String rsaPubKey;
    public static byte[] rsaPubModulus;
    public static String rsaNewPriKey;
    public static String rsaNewPubKey;
    public static byte[] rsaNewPubModulus;
}
