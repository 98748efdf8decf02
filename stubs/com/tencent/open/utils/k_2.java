/*
 * Stand-in: an obfuscated helper of the Tencent QQ open SDK (com.tencent.open.utils.k), not served.
 * Only what the app calls: i(String), the text's UTF-8 bytes (an empty array for null).
 */
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class k_2 {

    public static byte[] i(String text) {
        if (text == null) {
            return new byte[0];
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
