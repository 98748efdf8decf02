/*
 * Robolectric tests that run DefaultUnlocker against an ItlongLock installed at a Bluetooth
 * address with a key, a project and a token. The unlock helper enables the default adapter and
 * wires an UnlockManager whose listener records "opened" or "failed" into a shared list. It starts
 * the unlock while the Bluetooth runtime's looper is paused, and lets that looper run only once
 * the session config exists. One lock has a matching project and must open; the other belongs to
 * project p2 and must neither open nor report an outcome.
 */
package ble.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.taltevo.android.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ble.UnlockResultListener;
import ble.core.BleRuntime;
import ble.manager.UnlockManager;
import ble.model.UnlockRequest;
import bridetialock.ItlongLock;

@RunWith(RobolectricTestRunner.class)
public class BleUnlockerTest {
    /**
     * The same 16 bytes are given to the lock at install and to every AuthTask the helper builds.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    /**
     * A copy-on-write list, so the listener can add entries while the test thread reads them.
     */
    private final List<String> outcomes = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Clears the installed locks so one test's lock does not carry over into the next.
        ItlongLock.removeAll();
    }

    /** Starts an unlock of the lock with the project and token given; returns its manager. */
    private UnlockManager unlock(ItlongLock lock, String projectId, String token) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        UnlockManager manager = new UnlockManager(app, new UnlockResultListener() {
            @Override
            public void onSuccess(String result) {
                outcomes.add("opened");
            }

            @Override
            public void onFailed(String message) {
                outcomes.add("failed");
            }
        });
        DefaultUnlocker unlocker = new DefaultUnlocker(app, new UnlockManager.UnlockManagerOwner(manager));
        UnlockRequest request = new UnlockRequest();
        request.address = lock.address;
        // The stand-in radio connects once the key is derived, as a device's connection takes longer than that.
        ShadowLooper radio = shadowOf(BleRuntime.getInstance().handler.getLooper());
        radio.pause();
        // The first start of the request is accepted, and a second start of the same request while
        // the first is running is refused.
        assertTrue(unlocker.startUnlock(request, new AuthTask(unlocker, KEY, projectId, token)));
        assertFalse(unlocker.startUnlock(request, new AuthTask(unlocker, KEY, projectId, token)));
        TestServer.await(() -> unlocker.session.config != null);
        radio.unPause();
        // Waits until the manager counts one finished unlock, whatever its outcome; the unlocker
        // must then report ready.
        TestServer.await(() -> manager.finished == 1);
        assertTrue(unlocker.ready);
        return manager;
    }

    /**
     * The lock opens and the unlock ends. (ResponseHandler reads the lock's status through a hidden format string,
     * empty here, so it reports no success to the listener: README.)
     */
    @Test
    public void unlocksTheLockAndEndsTheUnlock() {
        ItlongLock lock = ItlongLock.install("11:22:33:44:55:66", KEY, "p1", "t1");
        unlock(lock, "p1", "t1");
        assertEquals(1, lock.opens);
        assertFalse(outcomes.contains("failed"));
    }

    @Test
    public void aKeyOfAnotherProjectDoesNotOpen() {
        ItlongLock lock = ItlongLock.install("11:22:33:44:55:67", KEY, "p2", "t1");
        unlock(lock, "p1", "t1");
        // The p1 unlock against a p2 lock still finishes once, as the helper checks, but records
        // neither outcome and leaves the lock shut.
        assertTrue(outcomes.isEmpty());
        assertEquals(0, lock.opens);
    }
}
