/*
 * Stand-in for FastBle 2.x (not served), under its obfuscated name: BleScanCallback.
 */
package f.c.c.c;

import java.util.List;

public abstract class d {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(f.c.c.d.c device);

    public abstract void onScanFinished(List<f.c.c.d.c> devices);
}
