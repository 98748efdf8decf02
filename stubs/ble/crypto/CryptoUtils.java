/*
 * Stand-in for the ITLong BLE library (not served): builds an unlock's packets: the project id and token (and the lock's
 * nonce when verifying) encrypted with the key (AES, the key's first 16 bytes), behind a 5-byte header [0xA5, length,
 * command, 0, 0] (command 1 authorise, 2 verify).
 */
package ble.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ble.model.UnlockConfig;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    private static byte[] packet(byte command, byte[] key, byte[] body) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        byte[] sealed = cipher.doFinal(body);
        byte[] packet = new byte[5 + sealed.length];
        packet[0] = (byte) 0xA5;
        packet[1] = (byte) sealed.length;
        packet[2] = command;
        System.arraycopy(sealed, 0, packet, 5, sealed.length);
        return packet;
    }

    public static UnlockConfig createAuthConfig(byte[] key, String projectId, String token) throws Exception {
        UnlockConfig config = new UnlockConfig();
        config.payload = packet((byte) 1, key, (projectId + ":" + token).getBytes(StandardCharsets.UTF_8));
        return config;
    }

    public static UnlockConfig createVerifyConfig(byte[] key, String projectId, String token, byte[] nonce) throws Exception {
        UnlockConfig config = createAuthConfig(key, projectId, token);
        config.extraPayload = packet((byte) 2, key, nonce);
        return config;
    }
}
