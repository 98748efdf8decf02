/*
 * Stand-in for FastBle 2.x (not served), under its obfuscated name: BleIndicateCallback, the indications of one
 * characteristic (what the device sends back).
 */
package f.c.c.c;

public abstract class c {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(f.c.c.e.a exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
