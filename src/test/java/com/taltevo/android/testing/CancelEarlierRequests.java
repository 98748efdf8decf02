package com.taltevo.android.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Robolectric calls it as each test sets up, before the main looper runs what was posted since the last test. */
public final class CancelEarlierRequests implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        TestServer.cancelEarlierRequests();
    }
}
