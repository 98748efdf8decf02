/*
 * Builds push frames by hand, reads each one back through the codec from a stream, and hands the
 * decoded packet to the core dispatcher. Every test sets the codec's static field b to -1 before
 * reading. A frame with the expected magic decodes to a packet with the given type and payload,
 * and the dispatcher accepts it and passes it to a handler. A frame whose magic differs in its
 * last bit decodes to null.
 */
package com.igexin.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.igexin.b.a.b.a.a.h_2;
import com.igexin.b.a.b.d_2;
import com.igexin.push.c.c.c;
import com.igexin.push.core.a.a_2;
import com.igexin.push.core.a.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** The Getui SDK's packet codec (push/c/a/c) and core dispatcher (push/core/a/b_2). */
@RunWith(RobolectricTestRunner.class)
public class PushCodecTest {

    /** A version-7 frame, not encrypted or compressed and without signature, carrying one message. */
    private static byte[] frame(int magic, int packetId, int type, byte[] payload) {
        // Header of 8 bytes and 3 flag bytes, then 11 bytes of packet id, seconds timestamp,
        // payload length and type, then the payload; e.g. a 24-byte payload makes a 46-byte frame.
        ByteBuffer frame = ByteBuffer.allocate(8 + 3 + 11 + payload.length);
        frame.putInt(magic).put((byte) 11).put((byte) 7).put((byte) 0).put((byte) 1);
        frame.put((byte) 0).put((byte) 0).put((byte) 0); // no key id, no options, no signature
        // The timestamp is the current Unix time in seconds, cast to int.
        frame.putInt(packetId).putInt((int) (System.currentTimeMillis() / 1000)).putShort((short) payload.length);
        frame.put((byte) type).put(payload);
        return frame.array();
    }

    private static Object read(byte[] frame) throws Exception {
        // Each read takes the codec from c.a() and decodes one object from a stream over the
        // frame's bytes.
        d_2 codec = com.igexin.push.c.a.c.a();
        return codec.d(new h_2(new ByteArrayInputStream(frame)));
    }

    @Test
    public void frameReadByTheCodecReachesTheDispatchersHandler() throws Exception {
        com.igexin.push.c.a.c.b = -1;
        byte[] payload = "{\"action\":\"pushmessage\"}".getBytes(StandardCharsets.UTF_8);

        c packet = (c) read(frame(0x73EA68FB, 1, 26, payload));
        assertEquals(26, packet.m);
        assertArrayEquals(payload, packet.data);

        assertTrue(b_2.d().a(packet));
        // a_2.last holds the handler the dispatcher used; the test checks its class and that it
        // received this very packet.
        assertTrue(a_2.last instanceof com.igexin.push.core.a.b.d_2);
        assertSame(packet, a_2.last.received);
    }

    @Test
    public void frameWithAnotherMagicIsNotRead() throws Exception {
        com.igexin.push.c.a.c.b = -1;
        assertNull(read(frame(0x73EA68FA, 1, 26, new byte[] {1})));
    }
}
