/*
 * Stand-in: Getui push SDK's I/O helper (com.igexin.base.util.IOUtils, not served):
 * close(c) closes quietly.
 */
package com.igexin.base.util;
import java.io.Closeable;

public final class IOUtils {

    private IOUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
