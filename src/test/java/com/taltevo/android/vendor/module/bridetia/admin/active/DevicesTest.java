/*
 * Exercises the device list screen and a face device's detail page against a local server that is
 * started fresh for each test and stopped after it. The tests seed devices on the server, then
 * build the activities with Robolectric. They drive paging, search, retry and the menu actions
 * through the views and the view model. Loading is asynchronous, so each step waits on the adapter
 * count, the server's records or a toast.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.DeviceEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Replaced by the retry test after it stops the first server, so tearDown stops whichever
     * server is current.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The device list pages through the owner's devices, searches by name, and opens a Moredian device, which is renamed, then deleted. */
    @Test
    public void listsSearchesAndDeletesADevice() {
        // 24 gates plus the lobby face make 25 devices for owner 0, and the count of 25 later
        // shows that the owner-5 device is left out.
        for (int i = 0; i < 24; i++) {
            server.devices.addDevice(0, (byte) 1, (byte) 6, "Gate " + i, "SN" + i);
        }
        DeviceEndpoints.Device face = server.devices.addDevice(0, (byte) 1, (byte) 8, "Lobby face", "MD1");
        server.devices.addDevice(5, (byte) 1, (byte) 8, "Other company", "MD2");

        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        TestServer.await(() -> devices.adapter.getItemCount() > 0);
        // The first page holds 20 of the 25 devices.
        assertEquals(20, devices.adapter.getItemCount());
        // The next page is requested by feeding the anchor returned with the first page back into
        // the command, with the same command type.
        devices.getViewModel().setCommand(devices.getViewModel().getNextPageAnchor(), devices.commandType, "");
        TestServer.await(() -> devices.adapter.getItemCount() > 20);
        assertEquals(25, devices.adapter.getItemCount());
        // The second page adds the remaining 5 and returns no anchor, so there is nothing more to
        // load.
        assertNull(devices.getViewModel().getNextPageAnchor());

        // The padded query must still narrow the list to the single lobby device.
        devices.binding.searchBar.txtSearch.setText(" Lobby ");
        devices.binding.searchBar.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> devices.adapter.getItemCount() == 1);
        // The RecyclerView has no child rows until it is measured and laid out, so that is done by
        // hand before row 0 is clicked.
        devices.binding.recyclerView.measure(0, 0);
        devices.binding.recyclerView.layout(0, 0, 480, 800);
        devices.binding.recyclerView.getChildAt(0).performClick();

        // The row click started the detail activity, which is built here from that intent.
        MoredianDeviceActivity page = Robolectric.buildActivity(MoredianDeviceActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        assertEquals("Lobby face", page.binding.tvName.getText().toString());
        page.onMenuClick(com.taltevo.android.vendor.module.bridetia.R.id.menu_bridetia_more);
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomDialog) ShadowDialog.getLatestDialog()).container.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 of the bottom sheet opened this rename dialog with one text field.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        Views.find(edit.getWindow().getDecorView(), EditText.class).setText("Lobby face 2");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "Lobby face 2".equals(page.binding.tvName.getText().toString()));
        // The rename reached the server's record as well as the page title.
        assertEquals("Lobby face 2", face.name);

        page.onMenuClick(com.taltevo.android.vendor.module.bridetia.R.id.menu_bridetia_more);
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the same sheet deletes the device; the test waits for the server to drop it
        // and for the confirming toast.
        dialog.container.getChildAt(2).performClick();
        TestServer.await(() -> server.devices.find(face.id) == null);
        TestServer.await(() -> "The device was deleted".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With the server unreachable the list offers a retry; the retry loads it once the server answers. */
    @Test
    public void unreachableServerOffersARetry() {
        // The server is stopped before the activity is built so that its first load fails.
        server.stop();
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        // The test waits until the progress widget reports 5 after the failed load; its button is
        // then clicked as the retry.
        TestServer.await(() -> devices.uiProgress.getProgress() == 5);
        // The new server is stored in the field so tearDown stops it, and it holds one device for
        // the retry to load.
        server = TestServer.start();
        server.devices.addDevice(0, (byte) 1, (byte) 8, "Lobby face", "MD1");
        devices.uiProgress.button.performClick();
        TestServer.await(() -> devices.adapter.getItemCount() == 1);
        // The same value 2 is expected after the empty further page below, where the list stays
        // shown.
        assertEquals(2, devices.uiProgress.getProgress());
    }

    /** A further page that comes back empty (a device went meanwhile) leaves the list shown, not the empty hint. */
    @Test
    public void anEmptyFurtherPageKeepsTheList() {
        // 21 devices give a full first page of 20 plus an anchor for one more.
        for (int i = 0; i < 21; i++) {
            server.devices.addDevice(0, (byte) 1, (byte) 6, "Gate " + i, "SN" + i);
        }
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        TestServer.await(() -> devices.adapter.getItemCount() == 20);
        // The removal is synchronized on the endpoint so it does not interleave with the server
        // handling a request; the further page then comes back empty.
        synchronized (server.devices) {
            server.devices.devices.remove(0);
        }
        // autoLoadMore returns true when it starts a load, which asks for the page after the
        // anchor.
        assertTrue(devices.binding.smartRefreshLayout.autoLoadMore());
        // The empty page clears the anchor, yet the 20 rows and the progress state must stay as
        // they were.
        TestServer.await(() -> devices.getViewModel().getNextPageAnchor() == null);
        assertEquals(20, devices.adapter.getItemCount());
        assertEquals(2, devices.uiProgress.getProgress());
    }
}
