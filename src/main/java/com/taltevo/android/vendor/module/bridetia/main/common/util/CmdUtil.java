package com.taltevo.android.vendor.module.bridetia.main.common.util;

/** Checksums of the lock protocol. */
public class CmdUtil {

    /** The 16-bit sum of the unsigned bytes. */
    public static short getCheckSum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        return (short) sum;
    }

    public static short getCheckSum(byte[] first, byte[] second) {
        return (short) (getCheckSum(first) + getCheckSum(second));
    }

    /** The old protocol's activation command as it is written: [ACTIVE, 0]. */
    public static byte[] activeCmd() {
        return new byte[]{BridetiaCmd.ACTIVE, 0};
    }
}
