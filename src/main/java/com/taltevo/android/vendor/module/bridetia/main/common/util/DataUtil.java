/*
 * Static helpers that turn ints, shorts and longs into byte arrays and back, sum and hex-format
 * bytes, and pull a version from BLE advertising data. None of them keeps any state, and each
 * works only on its arguments.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

/** Byte conversions of the lock protocol (big-endian unless named otherwise). */
public class DataUtil {

    /**
     * Most significant byte first. For example, 0x12345678 becomes 12 34 56 78.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * Least significant byte first. For example, 0x12345678 becomes 78 56 34 12.
     */
    public static byte[] intToByteArrayLittleEndian(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * The shift sign-extends, but the cast keeps only the low 8 bits. For example, (short) 0xABCD
     * becomes AB CD.
     */
    public static byte[] shortToByteArray(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] longToByte(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            // i = 0 takes bits 56 to 63, so the result is big-endian: 1L becomes seven 00 bytes
            // and then 01.
            bytes[i] = (byte) (value >> (56 - 8 * i));
        }
        return bytes;
    }

    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        // Reads at most the first 4 bytes, big-endian. A shorter array gives a smaller value, so
        // {01, 02} gives 0x0102, and an empty array gives 0.
        for (int i = 0; i < 4 && i < bytes.length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static short byteToShort(byte[] bytes) {
        // Needs at least 2 bytes and reads only the first two, big-endian.
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }

    /** The sum of the unsigned bytes. */
    public static int getSum(byte[] bytes) {
        // An int sum, not cut to 16 bits the way CmdUtil.getCheckSum is.
        int sum = 0;
        for (byte b : bytes) {
            sum += b & 0xFF;
        }
        return sum;
    }

    /** Hex, two digits a byte. */
    public static String byteArrayToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Upper-case digits with no separators. For example, {0x0A, 0xFF} gives "0AFF".
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }

    /** Hex of the bytes in reverse order. */
    public static String reverseByteArrayToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (int i = bytes.length - 1; i >= 0; i--) {
            text.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return text.toString();
    }

    /** The 4 firmware version bytes of an old-protocol advert (its manufacturer data, after the company id). */
    public static byte[] parseVersion(byte[] scanRecord) {
        byte[] version = new byte[4];
        int pos = 0;
        // Walks the advertising structures, each laid out as [length][type][data of length-1
        // bytes]. A zero length ends the walk. If no structure matches, four zero bytes are
        // returned.
        while (scanRecord != null && pos < scanRecord.length - 1) {
            int length = scanRecord[pos] & 0xFF;
            if (length == 0) {
                break;
            }
            // Type 0xFF holds manufacturer-specific data. The length and bounds checks make sure
            // all 4 bytes after the type byte and the 2-byte company id are present. Example: 07
            // FF 34 12 01 02 03 04 gives 01 02 03 04.
            if ((scanRecord[pos + 1] & 0xFF) == 0xFF && length >= 7 && pos + 8 <= scanRecord.length) {
                System.arraycopy(scanRecord, pos + 4, version, 0, 4);
                break;
            }
            // Skips the length byte plus the length it declares, to reach the next structure.
            pos += length + 1;
        }
        return version;
    }
}
