/*
 * Stand-in: Getui push SDK's codec layer (com.igexin.b.a.b.d, not served): a(object) encodes
 * what goes out, b(object) decodes what comes in. A layer made over another (its constructor's second argument)
 * takes what the lower one decodes; d(in) decodes a frame through the lower layer and every layer over it.
 */
package com.igexin.b.a.b;
import java.io.IOException;

public abstract class d_2 {

    public final String name;
    private d_2 above;

    protected d_2(String name, byte kind) {
        this.name = name;
    }

    /** A layer over the given one. */
    protected d_2(String name, d_2 below) {
        this(name, (byte) 0);
        below.above = this;
    }

    public abstract Object a(Object out);

    public abstract Object b(Object in) throws IOException;

    public final Object d(Object in) throws IOException {
        Object decoded = b(in);
        for (d_2 layer = above; layer != null && decoded != null; layer = layer.above) {
            decoded = layer.b(decoded);
        }
        return decoded;
    }
}
