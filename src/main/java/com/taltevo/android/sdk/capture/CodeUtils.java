/*
 * Converts text to and from Base64 of its UTF-8 bytes without line breaks, and checks by pattern
 * whether a string is well-formed Base64.
 */
package com.taltevo.android.sdk.capture;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class CodeUtils {

    /**
     * Whole groups of four, optionally ending in one padded group: "QUJD" and "QUI=" match, "QUJ"
     * does not.
     */
    private static final Pattern BASE64_PATTERN = Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$");

    public static String stringToBase64(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64ToString(String base64) {
        if (TextUtils.isEmpty(base64)) {
            // Null or empty input comes back unchanged.
            return base64;
        }
        try {
            return new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Invalid Base64 makes decode throw, so the input is returned as is.
            return base64;
        }
    }

    public static boolean isBase64String(String text) {
        return !TextUtils.isEmpty(text) && BASE64_PATTERN.matcher(text).matches();
    }
}
