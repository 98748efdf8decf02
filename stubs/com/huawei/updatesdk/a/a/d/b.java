/*
 * Stand-in: an obfuscated helper of the Huawei update SDK (com.huawei.updatesdk.a.a.d.b), not served.
 * Only what the SDK's d_2 calls: a(byte[]), the bytes as lower-case hex.
 */
package com.huawei.updatesdk.a.a.d;

public class b {

    public static String a(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte one : bytes) {
            hex.append(Character.forDigit((one >> 4) & 0xF, 16)).append(Character.forDigit(one & 0xF, 16));
        }
        return hex.toString();
    }
}
