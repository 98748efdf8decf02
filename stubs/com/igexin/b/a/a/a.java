/*
 * Stand-in: Getui push SDK's cipher (com.igexin.b.a.a.a, not served): b(data, key)
 * encrypts and a(data, key) decrypts with a text key (AES over the key's MD5, from the JDK).
 */
package com.igexin.b.a.a;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class a {

    private a() {
    }

    public static byte[] a(byte[] data, String key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    public static byte[] b(byte[] data, String key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, String key) {
        try {
            byte[] secret = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(secret, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
