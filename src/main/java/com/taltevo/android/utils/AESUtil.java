package com.taltevo.android.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a raw 16/24/32-byte key over data already padded to whole blocks (the lock protocol pads its own):
 * ECB, or CBC when an IV is given.
 */
public class AESUtil {

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key, null);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key, null);
    }

    /** With the IV as text (CBC); an empty one means ECB. */
    public static byte[] encrypt(byte[] data, byte[] key, String iv) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    private static byte[] run(int mode, byte[] data, byte[] key, String iv) throws Exception {
        SecretKeySpec secret = new SecretKeySpec(key, "AES");
        Cipher cipher;
        if (iv == null || iv.isEmpty()) {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, secret);
        } else {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, secret, new IvParameterSpec(iv.getBytes("UTF-8"), 0, 16));
        }
        return cipher.doFinal(data);
    }
}
