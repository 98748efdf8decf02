/*
 * Stand-in: Getui push SDK's socket input (com.igexin.b.a.b.a.a.h, not served): the stream
 * the packet codec reads a frame from. a(buffer) fills the buffer or fails at the end of the stream.
 */
package com.igexin.b.a.b.a.a;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class h_2 {

    private final DataInputStream in;

    public h_2(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public void a(byte[] buffer) throws IOException {
        in.readFully(buffer);
    }
}
