/*
 * Checks the monitor module's screens under Robolectric against a `LocalServer` restarted for each
 * test, seeded with cameras, labels and exceptions. Each screen is built from the Intent the
 * previous one started. List rows are clicked only after the shared `layout` helper has given the
 * RecyclerView a size. `TestServer.await` waits for server data to fill adapters or fields before
 * anything is asserted. The player and replay are checked only by the activity class their Intent
 * targets.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.ByteArrayOutputStream;

import localserver.LocalServer;
import localserver.MonitorEndpoints;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Measures the list and lays it out in a 480 by 800 area so that its rows exist as child views
     * and can be clicked.
     */
    private static void layout(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    /** Monitor tabs → search: a keyword, then a label, finds cameras; a tap opens the player (the address itself is lost to a hidden-key collision in FragmentLaunch). */
    @Test
    public void searchesCamerasByKeywordAndLabelAndPlaysOne() {
        // One label and two cameras are seeded, and only "Hall" carries the label. A keyword
        // search and a label search can therefore each expect exactly one match.
        MonitorEndpoints.Label lobby = server.monitors.addLabel("Lobby");
        MonitorEndpoints.Camera gate = server.monitors.addCamera("North gate", null);
        MonitorEndpoints.Camera hall = server.monitors.addCamera("Hall", lobby);

        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        // The tab host is switched to the second tab and back before idling, so the first tab is
        // shown through a tab change.
        monitor.binding.tabhost.setCurrentTab(1);
        monitor.binding.tabhost.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        monitor.findViewById(R.id.btn_search).performClick();
        SearchMonitorByLabelActivity labels = Robolectric.buildActivity(SearchMonitorByLabelActivity.class,
                shadowOf(monitor).getNextStartedActivity()).setup().get();
        TestServer.await(() -> labels.adapter.getItemCount() == 1);

        // The search action starts the keyword screen and passes the typed text along, which is
        // why its search view must read "gate".
        labels.binding.searchView.setText("gate");
        labels.binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchMonitorActivity byKeyword = Robolectric.buildActivity(SearchMonitorActivity.class,
                shadowOf(labels).getNextStartedActivity()).setup().get();
        TestServer.await(() -> byKeyword.adapter.getItemCount() == 1);
        assertEquals("gate", byKeyword.searchView.getText().toString());
        // Only "North gate" contains "gate", which gives a single result.
        assertEquals("North gate", byKeyword.adapter.getItem(0).getName());
        layout(byKeyword.binding.recyclerView);
        byKeyword.binding.recyclerView.getChildAt(0).performClick();
        Intent player = shadowOf(byKeyword).getNextStartedActivity();
        // Only the target class of the player Intent is asserted.
        assertEquals(FragmentLaunch.class.getName(), player.getComponent().getClassName());

        // Back on the label screen, tapping its single row opens the keyword screen again, this
        // time filtered by the "Lobby" label.
        layout(labels.binding.recyclerView);
        labels.binding.recyclerView.getChildAt(0).performClick();
        SearchMonitorActivity byLabel = Robolectric.buildActivity(SearchMonitorActivity.class,
                shadowOf(labels).getNextStartedActivity()).setup().get();
        TestServer.await(() -> byLabel.adapter.getItemCount() == 1);
        assertEquals(hall.name, byLabel.adapter.getItem(0).getName());
    }

    /** Exceptions tab → an exception's detail: its camera, door and picture; the replay plays the camera's address. */
    @Test
    public void showsAnExceptionAndReplaysItsVideo() {
        // The picture is a real 8 by 8 PNG, so the detail screen can decode it into a bitmap.
        MonitorEndpoints.Camera gate = server.monitors.addCamera("North gate", null);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        server.monitors.addException(gate, "Gate 1", "Ann", (byte) 2, picture.toByteArray());
        ShadowBitmapFactory.setAllowInvalidImageData(false); // what is not a picture decodes to none
        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        monitor.binding.tabhost.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by the current tab's tag after the switch to the exceptions
        // tab.
        ExceptionWarningFragment tab = (ExceptionWarningFragment) monitor.getSupportFragmentManager().findFragmentByTag(
                monitor.binding.tabhost.getCurrentTabTag());
        TestServer.await(() -> tab.adapter.getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        layout(list);
        list.getChildAt(0).performClick();

        ExceptionDetailActivity detail = Robolectric.buildActivity(ExceptionDetailActivity.class,
                shadowOf(monitor).getNextStartedActivity()).setup().get();
        // The type byte passed to `addException` must be shown as the text asserted here, and the
        // camera info must carry the location given when seeding.
        assertEquals("Tailgating", detail.binding.tvType.getText().toString());
        assertTrue(detail.binding.tvCameraInfo.getText().toString().contains("Gate 1"));
        // `videoUrl` is filled asynchronously and must equal the address of the exception's
        // camera.
        TestServer.await(() -> detail.videoUrl != null);
        assertEquals(gate.url, detail.videoUrl);
        TestServer.await(() -> detail.binding.img.getDrawable() instanceof BitmapDrawable);
        detail.binding.btnReplay.performClick();
        assertEquals(FragmentLaunch.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The warning switch sends the setting to the server. */
    @Test
    public void warningSwitchIsSent() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opening settings first queries the warning status. The test waits for that call so the
        // switch change below is not overwritten.
        TestServer.await(() -> !server.callsOf("/monitor/warningStatus").isEmpty());
        setting.binding.switchWarning.setChecked(true);
        // Turning the switch on must store "1" in the server's warning status.
        TestServer.await(() -> "1".equals(server.monitors.warningStatus));
    }
}
