/*
 * Stand-in: Getui push SDK's byte helpers (com.igexin.b.a.b.g, not served): big-endian
 * integers in and out of byte arrays, array copies that return the count copied, gzip and Base64.
 */
package com.igexin.b.a.b;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class g_2 {

    private g_2() {
    }

    public static short a(byte[] data, int pos) {
        return (short) (((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF));
    }

    public static int c(byte[] data, int pos) {
        return ((data[pos] & 0xFF) << 24) | ((data[pos + 1] & 0xFF) << 16) | ((data[pos + 2] & 0xFF) << 8)
                | (data[pos + 3] & 0xFF);
    }

    /** Writes a 4-byte integer; returns 4. */
    public static int a(int value, byte[] out, int pos) {
        out[pos] = (byte) (value >>> 24);
        out[pos + 1] = (byte) (value >>> 16);
        out[pos + 2] = (byte) (value >>> 8);
        out[pos + 3] = (byte) value;
        return 4;
    }

    /** Writes a 2-byte integer; returns 2. */
    public static int b(int value, byte[] out, int pos) {
        out[pos] = (byte) (value >>> 8);
        out[pos + 1] = (byte) value;
        return 2;
    }

    public static byte[] b(int value) {
        byte[] out = new byte[4];
        a(value, out, 0);
        return out;
    }

    /** Copies length bytes; returns length. */
    public static int a(byte[] src, int srcPos, byte[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
        return length;
    }

    /** gzip. */
    public static byte[] a(byte[] data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(data);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** gunzip. */
    public static byte[] b(byte[] data) {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = gzip.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** Base64 text of the bytes, as bytes. */
    public static byte[] c(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
