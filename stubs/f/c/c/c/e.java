/*
 * Stand-in for FastBle 2.x (not served), under its obfuscated name: BleWriteCallback, one write of a packet.
 */
package f.c.c.c;

public abstract class e {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(f.c.c.e.a exception);
}
