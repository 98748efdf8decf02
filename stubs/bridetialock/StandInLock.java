/*
 * Stand-in for a door lock (a Bluetooth device; none is available here). It advertises like a new-protocol lock
 * (advert bytes 5 and 6 = 0xAC, serial at 21..24, name at 35..60), offers a GATT service with a write and a notify
 * characteristic, reads the frames the app writes ("AC" + u16 length + u16 checksum + body, in 20-byte packets),
 * checks the open command's key against the keys it was given and answers in the same framing: [command, u16 size,
 * BridetiaMessage{errorCode}] (1 = success, 2 = key not valid, 3 = key expired, or the code it is told to fail with).
 * An old-protocol lock (installOld) reads the indexed frames BridetiaCmd writes (0xFF + body, or [0, length, 16 bytes,
 * u16 checksum] then [index, 19 bytes]...): command 7 brings the app's one-off RSA key, answered with a fresh AES
 * session key under it; commands 8 / 9 bring the key AES-encrypted, answered with [command, 0, AES(error code, 0 = opened)].
 * Activation: a new-protocol lock takes the server's ACTIVE command ([1, u16 size, BridetiaMessage{deviceInfo{name,
 * alid}}]), keeps its ALID and name and answers BridetiaMessage{errorCode 1, deviceInfo{name}}; GET_MSG (15) is answered
 * with its ALID; CONNECT_WIFI (12, deviceInfo{11 ssid, 12 password}) is kept as the network to join and answered with
 * errorCode 1 (a lock told to fail answers its code and keeps neither). An old-protocol lock answers ACTIVE (1) with the
 * modulus of its own RSA-1024 key (128 bytes + u16 error 0), then takes INIT_SERVER_KEY (2): the server key encrypted under
 * that RSA key, kept and answered back (+ u16 0).
 * The FastBle stand-in (f.c.c.a) finds it by its address; a test puts its advert in Robolectric's LE scanner.
 */
package bridetialock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class StandInLock {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    private static final Map<String, StandInLock> LOCKS = new ConcurrentHashMap<>();

    public final String address;
    public final String name;
    private final List<byte[]> keys = new ArrayList<>();
    /** Each open command the lock accepted. */
    public final List<Long> opens = new ArrayList<>();
    /** When set, every open is answered with this code. */
    public Integer failWith;
    private ByteArrayOutputStream frame;
    private int expectedLength;
    /** An old-protocol lock, and its session key once agreed. */
    public final boolean old;
    private byte[] sessionKey;
    /** What activation gave the lock: its ALID and name (new protocol), its server key (old protocol). */
    public byte[] alid;
    public String activatedName;
    /** The Wi-Fi network CONNECT_WIFI told the lock to join. */
    public String wifiSsid;
    public String wifiPassword;
    public byte[] serverKey;
    private java.security.KeyPair rsaKey;

    private StandInLock(String address, String name, boolean old) {
        this.address = address;
        this.name = name;
        this.old = old;
    }

    /** Puts an old-protocol lock at this Bluetooth address. */
    public static StandInLock installOld(String address, String name) {
        StandInLock lock = new StandInLock(address, name, true);
        LOCKS.put(address, lock);
        return lock;
    }

    /** Puts a lock at this Bluetooth address. */
    public static StandInLock install(String address, String name) {
        StandInLock lock = new StandInLock(address, name, false);
        LOCKS.put(address, lock);
        return lock;
    }

    public static StandInLock at(String address) {
        return address == null ? null : LOCKS.get(address);
    }

    public static void removeAll() {
        LOCKS.clear();
    }

    /** Lets a key (the Bluetooth secret the server gave, base64) open this lock. */
    public StandInLock accept(String secret) {
        keys.add(Base64.getDecoder().decode(secret));
        return this;
    }

    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_INDICATE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ));
        return service;
    }

    /** The advertising record: flags, manufacturer data (company 0xACAC, serial at 21..24), name at 35..60. */
    public byte[] advert() {
        byte[] record = new byte[62];
        record[0] = 2;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = 29;
        record[4] = (byte) 0xFF;
        record[5] = (byte) (old ? 0x5A : 0xAC);
        record[6] = (byte) (old ? 0x4C : 0xAC);
        record[21] = 1;
        record[22] = 0;
        record[23] = 0;
        record[24] = 7;
        record[33] = 27;
        record[34] = 0x09;
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(nameBytes, 0, record, 35, Math.min(26, nameBytes.length));
        return record;
    }

    public ScanResult scanResult() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        return new ScanResult(device, ScanRecord.parseFromBytes(advert()), -50, SystemClock.elapsedRealtimeNanos());
    }

    /** Reads one written packet; returns the packets of the answer once a whole frame has arrived. */
    public synchronized List<byte[]> receive(byte[] packet) {
        if (old) {
            return receiveOld(packet);
        }
        List<byte[]> answer = new ArrayList<>();
        if (packet.length >= 6 && packet[0] == 'A' && packet[1] == 'C') {
            frame = new ByteArrayOutputStream();
            expectedLength = u16(packet, 2);
        }
        if (frame == null) {
            return answer;
        }
        frame.write(packet, 0, packet.length);
        if (frame.size() < expectedLength) {
            return answer;
        }
        byte[] whole = frame.toByteArray();
        frame = null;
        int checksum = u16(whole, 4);
        byte[] body = Arrays.copyOfRange(whole, 6, whole.length);
        int sum = 0;
        for (byte b : body) {
            sum += b & 0xFF;
        }
        if ((sum & 0xFFFF) != checksum || body.length == 0) {
            return answer;
        }
        byte command = body[0];
        if (command == 0x02 || command == 0x03) {
            answer.addAll(frame((byte) 0x02, new byte[]{0x08, (byte) open(command, body)}));
        } else if (command == 0x01 || command == 0x0C || command == 0x0F) {
            answer.addAll(frame(command, info(command, Arrays.copyOfRange(body, 3, body.length))));
        }
        return answer;
    }

    /** Reads an ACTIVE (keeps the ALID and name) or CONNECT_WIFI command's BridetiaMessage, or answers GET_MSG with the ALID. */
    private byte[] info(byte command, byte[] message) {
        try {
            java.io.ByteArrayOutputStream info = new java.io.ByteArrayOutputStream();
            com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(info);
            if (command != 0x0F) {
                com.google.protobuf.CodedInputStream in = com.google.protobuf.CodedInputStream.newInstance(message);
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    if (tag >>> 3 == 3) {
                        com.google.protobuf.CodedInputStream device = com.google.protobuf.CodedInputStream.newInstance(in.readByteArray());
                        for (int field = device.readTag(); field != 0; field = device.readTag()) {
                            if (failWith != null && failWith != 1) {
                                device.skipField(field); // a lock that answers a failure keeps nothing it was told
                            } else if (field >>> 3 == 1) {
                                activatedName = new String(device.readByteArray(), StandardCharsets.UTF_8);
                            } else if (field >>> 3 == 2) {
                                alid = device.readByteArray();
                            } else if (field >>> 3 == 11) {
                                wifiSsid = new String(device.readByteArray(), StandardCharsets.UTF_8);
                            } else if (field >>> 3 == 12) {
                                wifiPassword = new String(device.readByteArray(), StandardCharsets.UTF_8);
                            } else {
                                device.skipField(field);
                            }
                        }
                    } else {
                        in.skipField(tag);
                    }
                }
                if (command == 0x01) {
                    out.writeByteArray(1, (activatedName == null ? name : activatedName).getBytes(StandardCharsets.UTF_8));
                }
            } else if (alid != null) {
                out.writeByteArray(2, alid);
            }
            out.flush();
            java.io.ByteArrayOutputStream answer = new java.io.ByteArrayOutputStream();
            out = com.google.protobuf.CodedOutputStream.newInstance(answer);
            out.writeEnum(1, failWith != null ? failWith : 1);
            out.writeByteArray(3, info.toByteArray());
            out.flush();
            return answer.toByteArray();
        } catch (java.io.IOException e) {
            return new byte[]{0x08, 4};
        }
    }

    private List<byte[]> receiveOld(byte[] packet) {
        List<byte[]> answer = new ArrayList<>();
        int index = packet[0] & 0xFF;
        byte[] body;
        if (index == 0xFF) {
            body = Arrays.copyOfRange(packet, 1, packet.length);
        } else {
            if (index == 0) {
                frame = new ByteArrayOutputStream();
                expectedLength = packet[1] & 0xFF;
                frame.write(packet, 2, 16);
            } else if (frame != null) {
                frame.write(packet, 1, packet.length - 1);
            }
            if (frame == null || frame.size() < expectedLength) {
                return answer;
            }
            body = Arrays.copyOf(frame.toByteArray(), expectedLength);
            frame = null;
        }
        try {
            byte command = body[0];
            byte[] data = Arrays.copyOfRange(body, 2, body.length);
            if (command == 0x01) {
                // activation: the modulus of the lock's own RSA-1024 key, then error 0
                if (rsaKey == null) {
                    java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                    generator.initialize(1024);
                    rsaKey = generator.generateKeyPair();
                }
                byte[] modulus = ((java.security.interfaces.RSAPublicKey) rsaKey.getPublic()).getModulus().toByteArray();
                byte[] answerBody = new byte[2 + 128 + 2];
                answerBody[0] = 0x01;
                System.arraycopy(modulus, modulus.length - 128, answerBody, 2, 128);
                answer.addAll(oldFrames(answerBody));
            } else if (command == 0x02 && rsaKey != null) {
                // the server key under the lock's RSA key: kept, and answered back
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, rsaKey.getPrivate());
                serverKey = rsa.doFinal(data);
                answer.addAll(oldFrames(concat(new byte[]{0x02, 0}, concat(serverKey, new byte[2]))));
            } else if (command == 0x07) {
                // the app's one-off public key (its 32-byte modulus): a session key under it
                sessionKey = new byte[16];
                new SecureRandom().nextBytes(sessionKey);
                BouncyCastleProvider bc = new BouncyCastleProvider();
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", bc);
                rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA", bc).generatePublic(
                        new RSAPublicKeySpec(new BigInteger(1, data), BigInteger.valueOf(65537))));
                answer.addAll(oldFrames(concat(new byte[]{0x07, 0}, rsa.doFinal(sessionKey))));
            } else if ((command == 0x08 || command == 0x09) && sessionKey != null) {
                byte[] plain = aes(Cipher.DECRYPT_MODE, data);
                int code = failWith != null ? failWith : openOld(plain) ? 0 : 2;
                answer.addAll(oldFrames(concat(new byte[]{command, 0}, aes(Cipher.ENCRYPT_MODE, new byte[]{0, (byte) code,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}))));
            }
        } catch (Exception e) {
            // an unreadable command gets no answer
        }
        return answer;
    }

    private boolean openOld(byte[] plain) {
        for (byte[] accepted : keys) {
            if (plain.length >= accepted.length && Arrays.equals(accepted, Arrays.copyOf(plain, accepted.length))) {
                opens.add(System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    private byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(sessionKey, "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] concat(byte[] head, byte[] tail) {
        byte[] whole = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, whole, head.length, tail.length);
        return whole;
    }

    /** The old framing: short data as [0xFF, data]; else [0, length, 16 bytes, u16 checksum], then [index, 19 bytes]... */
    private static List<byte[]> oldFrames(byte[] data) {
        List<byte[]> frames = new ArrayList<>();
        if (data.length <= 18) {
            frames.add(concat(new byte[]{(byte) 0xFF}, data));
            return frames;
        }
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        byte[] first = new byte[20];
        first[1] = (byte) data.length;
        System.arraycopy(data, 0, first, 2, 16);
        first[18] = (byte) (sum >> 8);
        first[19] = (byte) sum;
        frames.add(first);
        for (int pos = 16, index = 1; pos < data.length; pos += 19, index++) {
            frames.add(concat(new byte[]{(byte) index}, Arrays.copyOfRange(data, pos, Math.min(data.length, pos + 19))));
        }
        return frames;
    }

    private int open(byte command, byte[] body) {
        if (failWith != null) {
            return failWith;
        }
        byte[] key = body;
        if (command == 0x03) {
            // key (its header rewritten) + valid-from + valid-to, seconds
            key = Arrays.copyOfRange(body, 0, body.length - 8);
            long now = System.currentTimeMillis() / 1000;
            long from = u32(body, body.length - 8);
            long to = u32(body, body.length - 4);
            if (now + 60 < from || now > to) {
                return 3;
            }
        }
        for (byte[] accepted : keys) {
            if (accepted.length == key.length
                    && Arrays.equals(Arrays.copyOfRange(accepted, 3, accepted.length), Arrays.copyOfRange(key, 3, key.length))) {
                opens.add(System.currentTimeMillis());
                return 1;
            }
        }
        return 2;
    }

    /** [command, u16 size, BridetiaMessage] framed as "AC" + length + checksum, 20-byte packets. */
    private static List<byte[]> frame(byte command, byte[] message) {
        byte[] payload = new byte[3 + message.length];
        payload[0] = command;
        payload[1] = (byte) (message.length >> 8);
        payload[2] = (byte) message.length;
        System.arraycopy(message, 0, payload, 3, message.length);
        int sum = 0;
        for (byte b : payload) {
            sum += b & 0xFF;
        }
        byte[] whole = new byte[6 + payload.length];
        whole[0] = 'A';
        whole[1] = 'C';
        whole[2] = (byte) (whole.length >> 8);
        whole[3] = (byte) whole.length;
        whole[4] = (byte) (sum >> 8);
        whole[5] = (byte) sum;
        System.arraycopy(payload, 0, whole, 6, payload.length);
        List<byte[]> packets = new ArrayList<>();
        for (int pos = 0; pos < whole.length; pos += 20) {
            packets.add(Arrays.copyOfRange(whole, pos, Math.min(whole.length, pos + 20)));
        }
        return packets;
    }

    private static int u16(byte[] data, int at) {
        return ((data[at] & 0xFF) << 8) | (data[at + 1] & 0xFF);
    }

    private static long u32(byte[] data, int at) {
        return ((long) u16(data, at) << 16) | u16(data, at + 2);
    }
}
