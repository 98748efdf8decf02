/*
 * Checks the new and old lock protocol's frame builders and parsers on byte arrays, without
 * Bluetooth. Messages are split with `btCmdPackaging` or `writeData` and reassembled through
 * `parseMsg` by the `reassemble` helper. This shows that length, checksum and split survive a
 * round trip, and that a corrupted frame yields nothing. The handshake test encrypts a session key
 * with the modulus from `cmd_7`. It then reads that key back from the static `CMD_7_AesKey` and
 * uses it to decrypt `cmd_8`.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taltevo.android.bridetia.proto.BridetiaProtos;
import com.taltevo.android.utils.AESUtil;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

/** The lock protocol's frames: building, reassembling, checksums and the old protocol's key handshake. */
@RunWith(RobolectricTestRunner.class)
public class LockProtocolTest {

    /**
     * Feeds every packet in order to the chosen parser and returns the first complete message. It
     * returns null when the parser delivers nothing, for example after a checksum mismatch.
     */
    private static byte[] reassemble(byte[][] packets, boolean newProtocol) {
        List<byte[]> received = new ArrayList<>();
        for (byte[] packet : packets) {
            if (newProtocol) {
                BridetiaNewCmd.parseMsg(packet, received::add);
            } else {
                BridetiaCmd.parseMsg(packet, received::add);
            }
        }
        return received.isEmpty() ? null : received.get(0);
    }

    /**
     * Builds a fixed byte pattern: i=0 gives 11, i=1 gives 48, and i=7 gives 270, which the cast
     * truncates to 14.
     */
    private static byte[] bytes(int length) {
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (i * 37 + 11);
        }
        return data;
    }

    @Test
    public void newProtocolFramesCarryLengthAndChecksumAndAreCheckedOnArrival() {
        // A 45-byte payload becomes three packets of at most 20 bytes each. Bytes 2 and 3 hold the
        // big-endian value 51, which is 45 plus 6.
        byte[] payload = bytes(45);
        byte[][] packets = BridetiaNewCmd.btCmdPackaging(payload);
        assertEquals(3, packets.length);
        assertEquals('A', packets[0][0]);
        assertEquals('C', packets[0][1]);
        assertEquals(51, ((packets[0][2] & 0xFF) << 8) | (packets[0][3] & 0xFF));
        for (byte[] packet : packets) {
            assertTrue(packet.length <= 20);
        }
        assertArrayEquals(payload, reassemble(packets, true));

        // Flipping the low bit of the last packet's final byte must make the whole message fail
        // its checksum.
        packets[2][packets[2].length - 1] ^= 0x01;
        assertNull("a frame whose checksum does not match is dropped", reassemble(packets, true));
    }

    @Test
    public void newProtocolAnswerReportsTheLocksErrorCode() {
        byte[] message = BridetiaProtos.BridetiaMessage.newBuilder()
                .setErrorCode(BridetiaProtos.BridetiaErrorCode.KEY_EXPIRED).build().toByteArray();
        // The answer puts the command at byte 0, the message length at byte 2 and the encoded
        // message from byte 3 on.
        byte[] answer = new byte[3 + message.length];
        answer[0] = BridetiaNewCmd.OPEN_DOOR_WITH_TIME;
        answer[2] = (byte) message.length;
        System.arraycopy(message, 0, answer, 3, message.length);
        int[] read = new int[2];
        BridetiaNewCmd.readCmd(reassemble(BridetiaNewCmd.btCmdPackaging(answer), true), (cmd, result, content) -> {
            read[0] = cmd;
            read[1] = result;
        });
        // An answer sent as `OPEN_DOOR_WITH_TIME` is reported as `OPEN_DOOR`, and the
        // `KEY_EXPIRED` code is reported as result 3.
        assertEquals(BridetiaNewCmd.OPEN_DOOR, read[0]);
        assertEquals(3, read[1]);
    }

    @Test
    public void oldProtocolSplitsIntoIndexedFramesAndShortOnesIntoOne() {
        // 18 bytes fit in one frame, which is marked with 0xFF at byte 0.
        byte[] shortBody = bytes(18);
        byte[][] single = BridetiaCmd.writeData(shortBody);
        assertEquals(1, single.length);
        assertEquals((byte) 0xFF, single[0][0]);
        assertArrayEquals(shortBody, reassemble(single, false));

        // 60 bytes split into four frames. The first frame holds the total length at byte 1 and
        // the body's checksum at bytes 18 and 19.
        byte[] body = bytes(60);
        byte[][] frames = BridetiaCmd.writeData(body);
        assertEquals(4, frames.length);
        assertEquals(60, frames[0][1] & 0xFF);
        assertEquals(BridetiaCmd.getCheckSum(body), DataUtil.byteToShort(Arrays.copyOfRange(frames[0], 18, 20)));
        assertArrayEquals(body, reassemble(frames, false));
    }

    @Test
    public void oldProtocolHandshakeAgreesTheSessionKeyThatEncryptsTheOpenCommand() throws Exception {
        // The hello message carries its command at byte 0 and, from byte 2 on, a 32-byte RSA
        // modulus.
        byte[] hello = reassemble(BridetiaCmd.cmd_7(), false);
        assertEquals(BridetiaCmd.CMD_NEW_USER_CONN, hello[0]);
        byte[] modulus = Arrays.copyOfRange(hello, 2, hello.length);
        assertEquals(32, modulus.length);

        // the lock answers with a session key under the app's one-off public key
        byte[] sessionKey = bytes(16);
        BouncyCastleProvider bc = new BouncyCastleProvider();
        // The lock side builds the public key from that modulus with exponent 65537 and seals the
        // session key with PKCS#1 padding, as the reply expects.
        PublicKey lockSide = KeyFactory.getInstance("RSA", bc).generatePublic(
                new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(65537)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", bc);
        rsa.init(Cipher.ENCRYPT_MODE, lockSide);
        byte[] sealed = rsa.doFinal(sessionKey);
        byte[] reply = new byte[2 + sealed.length];
        reply[0] = BridetiaCmd.CMD_NEW_USER_CONN;
        System.arraycopy(sealed, 0, reply, 2, sealed.length);
        BridetiaCmd.readCmd(reply, (cmd, result, content) -> { });
        // `readCmd` stores the decrypted session key in the static `CMD_7_AesKey`, which `cmd_8`
        // then takes as its key.
        assertArrayEquals(sessionKey, BridetiaCmd.CMD_7_AesKey);

        byte[] secret = bytes(20);
        // The 20-byte secret is passed Base64-encoded without line breaks.
        byte[] open = reassemble(BridetiaCmd.cmd_8(android.util.Base64.encodeToString(secret, android.util.Base64.NO_WRAP),
                BridetiaCmd.CMD_7_AesKey), false);
        assertEquals(BridetiaCmd.CMD_OPEN_DOOR, open[0]);
        byte[] plain = AESUtil.decrypt(Arrays.copyOfRange(open, 2, open.length), sessionKey);
        // The decrypted body is 32 bytes long, and its first 20 bytes must equal the secret.
        assertEquals(32, plain.length);
        assertArrayEquals(secret, Arrays.copyOf(plain, secret.length));
    }
}
