/*
 * Checks the ZL QR packet that `QrCodeUtil` builds around a Base64 key, in both its Base64-encoded
 * and raw forms: a fixed six-byte header, the key, then eight trailing bytes.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.taltevo.android.sdk.capture.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The QR codes a door reads: the ZL packet around the key. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeUtilTest {

    @Test
    public void theZlPacketStartsWithItsCommandAndHoldsTheKey() {
        byte[] key = {10, 20, 30, 40, 50};
        String base = Base64.encodeToString(key, 2);
        for (byte[] packet : new byte[][] {Base64.decode(QrCodeUtil.createZlQrCode(base), 2), QrCodeUtil.createZlQrCodeWithoutBase64(base)}) {
            // For the 5-byte key the packet is 2+2+2+5+8 = 19 bytes long, and byte 3 holds the key
            // length plus 2, which is 7.
            assertEquals(2 + 2 + 2 + key.length + 8, packet.length);
            assertArrayEquals(new byte[] {0x00, 0x01, 0x00, (byte) (key.length + 2), 0x08, 0x00}, Arrays.copyOf(packet, 6));
            assertArrayEquals(key, Arrays.copyOfRange(packet, 6, 6 + key.length));
        }
    }
}
