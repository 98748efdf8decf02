/*
 * Stand-in for an ITLong door lock (a Bluetooth device; none is available here), for the ITLong library stand-in
 * (ble.core.BleConnection): it holds its key, project id and token, reads the packets an unlock writes (see
 * ble.crypto.CryptoUtils: [0xA5, length, command, 0, 0] + AES(key, "projectId:token")) and answers
 * [0xA5, 1, command, 0, 0, status]: 0 opened, 3 the data does not decrypt, 4 another project's or token's key.
 */
package bridetialock;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ItlongLock {
    private static final Map<String, ItlongLock> LOCKS = new ConcurrentHashMap<>();

    public final String address;
    private final byte[] key;
    private final String projectId;
    private final String token;
    /** How many times it opened. */
    public volatile int opens;

    private ItlongLock(String address, byte[] key, String projectId, String token) {
        this.address = address;
        this.key = key;
        this.projectId = projectId;
        this.token = token;
    }

    public static ItlongLock install(String address, byte[] key, String projectId, String token) {
        ItlongLock lock = new ItlongLock(address, key, projectId, token);
        LOCKS.put(address, lock);
        return lock;
    }

    public static ItlongLock at(String address) {
        return address == null ? null : LOCKS.get(address);
    }

    public static void removeAll() {
        LOCKS.clear();
    }

    /** The answer to a packet (null: none, for a packet it does not take). */
    public synchronized byte[] receive(byte[] packet) {
        if (packet == null || packet.length < 5 || packet[0] != (byte) 0xA5 || packet[2] != 1) {
            return null;
        }
        byte status;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
            String body = new String(cipher.doFinal(Arrays.copyOfRange(packet, 5, packet.length)), StandardCharsets.UTF_8);
            status = body.equals(projectId + ":" + token) ? (byte) 0 : (byte) 4;
        } catch (Exception e) {
            status = 3;
        }
        if (status == 0) {
            opens++;
        }
        return new byte[]{(byte) 0xA5, 1, packet[2], 0, 0, status};
    }
}
