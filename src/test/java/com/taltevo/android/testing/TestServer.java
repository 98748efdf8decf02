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

    public static LocalServer start() {
        // Late answers to an earlier test's requests would reach that test's screens while this one runs.
        RestRequestManager.mRequestQueue.cancelAll(request -> true);
        LocalServer server = LocalServer.start();
        StaticUtils.setLocalServerBase(server.getBase());
        return server;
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
