package com.taltevo.android.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Starts the local server and points the app at it; waits for replies while running the main looper. */
public final class TestServer {
    private TestServer() {
    }

    /** Whether a test has started the server (and the app its request queue) in this sandbox. */
    private static boolean started;

    public static LocalServer start() {
        cancelEarlierRequests();
        started = true;
        LocalServer server = LocalServer.start();
        StaticUtils.setLocalServerBase(server.getBase());
        return server;
    }

    /**
     * Cancels the earlier tests' requests: an answer that comes after its test ended is dropped, instead of reaching
     * this test's screens or failing while this test sets up (CancelEarlierRequests calls it then).
     */
    static void cancelEarlierRequests() {
        if (started) {
            RestRequestManager.mRequestQueue.cancelAll(request -> true);
        }
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
    }
}
