/*
 * Hashes the UTF-8 bytes of a string with MD5 or SHA-256 and returns the digest as lower-case hex,
 * or null for null input.
 */
package com.taltevo.android.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Message digests as lower-case hex. */
public class EncryptUtils {

    public static String digestMD5(String content) {
        return digest("MD5", content);
    }

    public static String digestSHA256(String content) {
        return digest("SHA-256", content);
    }

    private static String digest(String algorithm, String content) {
        if (content == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0 to 255, so -1 prints as "ff";
                // %02x keeps a leading zero, so 0x0a prints as "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide both algorithms, so this case is not expected; it
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
