/*
 * Drives the Weigen controller screens under Robolectric against a `LocalServer` that is started
 * before each test and stopped after it. Each test seeds the server's devices, builds the first
 * activity and clicks through it. Each following screen is built from the Intent that the previous
 * screen started, so screens are opened in the same order the app starts them. `TestServer.await`
 * polls until the server's answers have reached the views. Assertions then read both the views and
 * the server's recorded devices and calls.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.WeigenConfigViewModel;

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
public class Bridetia500Test {
    /**
     * Replaced for every test in setUp, so seeded devices and recorded calls belong to the current
     * test only.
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

    /**
     * Waits until the intro's notice is visible, then clicks start. The config activity is built
     * from the Intent that the click started, and `getNextStartedActivity` consumes that Intent.
     */
    private Bridetia500ConfigActivity openConfig() {
        Bridetia500Activity intro = Robolectric.buildActivity(Bridetia500Activity.class).setup().get();
        TestServer.await(() -> intro.binding.tvActiveNotice.getVisibility() == View.VISIBLE);
        intro.binding.btnStart.performClick();
        return Robolectric.buildActivity(Bridetia500ConfigActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    }

    /** A known controller: serial number and door → configuration QR codes → test → activate → success. */
    @Test
    public void configuresTestsAndActivatesAController() {
        // Door number 2 and the group "Staff" are seeded so that the passage picker, the QR pages
        // and the group list below have known values to assert.
        DeviceEndpoints.Device door = server.devices.addDevice(0, (byte) 1, (byte) 6, "Garage", "221000007");
        door.doorNo = 2;
        door.groups.add("Staff");
        Bridetia500ConfigActivity config = openConfig();
        config.binding.etSn.setText("221000007");
        config.binding.tvPassage.performClick();
        // Picking index 1 in the passage picker must show "Door 2", matching the door number
        // seeded above.
        config.pickerView.onPositiveClickListener.onClick(1);
        assertEquals("Door 2", config.binding.tvPassage.getText().toString());
        config.binding.btnNext.performClick();
        // `peekNextStartedActivity` leaves the Intent queued, so the `getNextStartedActivity` call
        // that follows can still take it.
        TestServer.await(() -> shadowOf(config).peekNextStartedActivity() != null);

        Bridetia500ConfigNextActivity next = Robolectric.buildActivity(Bridetia500ConfigNextActivity.class,
                shadowOf(config).getNextStartedActivity()).setup().get();
        TestServer.await(() -> !next.qrCodes.isEmpty());
        assertEquals("SN: 221000007", next.binding.tvSn.getText().toString());
        // The device has one seeded group, yet two pages and two group codes are expected; the
        // seeded group sits at index 1 of the group list.
        assertEquals(2, next.binding.pager.getAdapter().getItemCount());
        assertEquals(2, next.groupQrList.size());

        next.binding.btnTest.performClick();
        Bridetia500ConfigTestActivity test = Robolectric.buildActivity(Bridetia500ConfigTestActivity.class,
                shadowOf(next).getNextStartedActivity()).setup().get();
        // Both conditions are awaited: the configWeigen call must have been recorded by the
        // server, and the test screen's group list must be filled.
        TestServer.await(() -> !server.callsOf("/aclink/configWeigen").isEmpty() && test.groupQrList.size() == 2);
        assertEquals("Staff", test.groupQrList.get(1).getGroupName());
        test.binding.btnNext.performClick();

        Bridetia500ActiveActivity active = Robolectric.buildActivity(Bridetia500ActiveActivity.class,
                shadowOf(test).getNextStartedActivity()).setup().get();
        // `activatedDialog` stays null until the screen has shown it. After the positive click,
        // idling the main looper runs the posted work before the button state is checked.
        TestServer.await(() -> active.activatedDialog != null);
        ((AlertDialog) active.activatedDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(active.binding.btnNext.isEnabled());
        // With the name still empty, next shows a toast instead of starting an activity.
        active.binding.btnNext.performClick();
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        active.binding.etName.setText("Garage north");
        active.binding.btnNext.performClick();
        TestServer.await(() -> shadowOf(active).peekNextStartedActivity() != null);
        Bridetia500ActiveSuccessActivity success = Robolectric.buildActivity(Bridetia500ActiveSuccessActivity.class,
                shadowOf(active).getNextStartedActivity()).setup().get();
        assertTrue(success.binding.tvName.getText().toString().contains("Garage north"));
        // The activation is checked on the server's device record itself, not only on the success
        // screen.
        assertTrue(door.activated);
        assertEquals("Garage north", door.name);
    }

    /** A serial number of the wrong length can't be sent; an unknown one is refused by the server. */
    @Test
    public void wrongSerialNumberIsRefused() {
        // An 8-digit serial keeps next disabled and a 9-digit one enables it. "221000009" was
        // never seeded, so the server's refusal arrives as a toast and no activity starts.
        Bridetia500ConfigActivity config = openConfig();
        config.binding.etSn.setText("22100000");
        assertFalse(config.binding.btnNext.isEnabled());
        config.binding.etSn.setText("221000009");
        assertTrue(config.binding.btnNext.isEnabled());
        config.binding.btnNext.performClick();
        TestServer.await(() -> "No controller has this serial number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(config).peekNextStartedActivity() == null);
    }

    /** Devices → a Weigen controller's door 2 (its group QR codes loaded) → reset: that door's reset QR code is shown. */
    @Test
    public void devicePageShowsTheResetCode() {
        // Seeds the same door as the configuration test, so the device page has one Weigen
        // controller with two group codes.
        DeviceEndpoints.Device door = server.devices.addDevice(0, (byte) 1, (byte) 6, "Garage", "221000007");
        door.doorNo = 2;
        door.groups.add("Staff");
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        TestServer.await(() -> devices.adapter.getItemCount() == 1);
        // A RecyclerView has no child views until it is measured and laid out, so `getChildAt(0)`
        // would otherwise return null.
        devices.binding.recyclerView.measure(0, 0);
        devices.binding.recyclerView.layout(0, 0, 480, 800);
        devices.binding.recyclerView.getChildAt(0).performClick();
        WeigenDeviceActivity page = Robolectric.buildActivity(WeigenDeviceActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        TestServer.await(() -> page.groupQrList.size() == 2);
        page.onMenuClick(com.taltevo.android.vendor.module.bridetia.R.id.menu_bridetia_more);
        // Idling lets the bottom dialog show. Child index 2 of its container is the entry that
        // opens the reset screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomDialog) ShadowDialog.getLatestDialog()).container.getChildAt(2).performClick();
        Bridetia500ResetActivity reset = Robolectric.buildActivity(Bridetia500ResetActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        TestServer.await(() -> !server.callsOf("/aclink/resetWeigen").isEmpty() && reset.binding.ivQR.getDrawable() != null);
        // The reset code joins the seeded serial and door number, giving "RESET:221000007-2".
        assertEquals("RESET:221000007-2", new ViewModelProvider(reset).get(WeigenConfigViewModel.class).getResetQr().getValue());
    }

    /** An activation the server refuses shows its reason and lets the admin try again. */
    @Test
    public void refusedActivationCanBeRetried() {
        // Only serial 221000007 is seeded, but the screen is opened for 221000008, so the server
        // refuses the activation. Its reason names that serial and door 1.
        server.devices.addDevice(0, (byte) 1, (byte) 6, "Garage", "221000007");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // `actionActivity` is started from a plain host activity, and the test screen is then
        // built from the Intent it queued.
        Bridetia500ActiveActivity.Companion.actionActivity(caller, 221000008, (byte) 1);
        Bridetia500ActiveActivity active = Robolectric.buildActivity(Bridetia500ActiveActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TestServer.await(() -> active.binding.btnNext.isEnabled()); // the check's answer shown
        active.binding.etName.setText("Garage north");
        active.binding.btnNext.performClick();
        TestServer.await(() -> ShadowToast.showedToast("no Weigen controller 221000008 door 1"));
        // The button being enabled again after the refusal is what allows the admin to retry.
        assertTrue(active.binding.btnNext.isEnabled());
    }
}
