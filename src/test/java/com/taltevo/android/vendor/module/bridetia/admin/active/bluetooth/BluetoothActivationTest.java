/*
 * Runs the door lock activation screens against a local server and a Bluetooth LE lock installed
 * per test, covering the new (V2) protocol, the old protocol, a refused activation and QR
 * activation by device number. setUp enables the shadow Bluetooth adapter and grants fine
 * location. Each test installs a lock whose scan result the shadow LE scanner returns, then builds
 * every screen from the intent the previous one started. The screens read several extras under one
 * key, so SameKeyIntent and direct fragment field writes hand each value in separately. tearDown
 * removes the installed locks, clears the current organization and stops the server so no state
 * leaks between tests.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ListView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.rest.organization.OrganizationDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bridetialock.StandInLock;
import localserver.DeviceEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BluetoothActivationTest {
    /**
     * The lock's Bluetooth hardware address, which is also expected as the door's hardwareId on
     * the server.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:07";
    private LocalServer server;
    /**
     * The lock of the running test, set by the test itself or by compare.
     */
    private StandInLock lock;

    /**
     * The activation screens put the lock and the command (or the activation type) under one hidden extra key, so
     * the last one put wins; the test hands each in as the screen reads it: the lock as a Parcelable, the command
     * as a string, the type as an int.
     */
    static final class SameKeyIntent extends Intent {
        /**
         * These are returned by the overridden getters whatever extra name is asked for.
         */
        private final BridetiaDevice device;
        private final String command;
        private final int type;

        /**
         * The intent targets the given screen in the test application, and the three values are
         * kept as given, including a null command.
         */
        SameKeyIntent(Class<?> screen, BridetiaDevice device, String command, int type) {
            super(RuntimeEnvironment.getApplication(), screen);
            this.device = device;
            this.command = command;
            this.type = type;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelableExtra(String name) {
            // Every Parcelable extra lookup yields the device, whatever the name or the requested
            // type.
            return (T) device;
        }

        @Override
        public String getStringExtra(String name) {
            // Every String extra lookup yields the command, which is null when the caller passed
            // none.
            return command;
        }

        @Override
        public int getIntExtra(String name, int defaultValue) {
            // Every int extra lookup yields type; the default value is never used.
            return type;
        }
    }

    @Before
    public void setUp() {
        server = TestServer.start();
        // The Bluetooth adapter is enabled and fine location granted so the scanning screens can
        // start scanning.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        StandInLock.removeAll();
        OrganizationHelper.setCurrent(null);
        server.stop();
    }

    /** The scan list, once it found the lock. */
    static BridetiaListActivity scan(StandInLock lock) {
        // The lock's advertisement is queued on the shadow LE scanner before the list activity
        // starts its scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(lock.scanResult());
        BridetiaListActivity list = Robolectric.buildActivity(BridetiaListActivity.class).setup().get();
        // Each poll advances the main looper clock by 500 ms so scheduled scan work runs, until
        // the one lock is listed.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.adapter.getItemCount() == 1;
        });
        return list;
    }

    /**
     * Builds the activation step screen with the lock and command under SameKeyIntent and type 0.
     */
    private BridetiaActiveBtNextActivity btNext(BridetiaDevice device, String command) {
        return Robolectric.buildActivity(BridetiaActiveBtNextActivity.class,
                new SameKeyIntent(BridetiaActiveBtNextActivity.class, device, command, 0)).setup().get();
    }

    /**
     * Serializes a V2 activation command to JSON, the form the step screen reads, with owner type
     * 1 and owner id 5 fixed; hardwareId may be null, as compare passes it.
     */
    private static String command(String name, String hardwareId) {
        DoorAccessActivingV2Command command = new DoorAccessActivingV2Command();
        command.setName(name);
        command.setHardwareId(hardwareId);
        command.setOwnerType((byte) 1);
        command.setOwnerId(5L);
        return GsonHelper.toJson(command);
    }

    /** Scan list → form (name refused empty, office) → V2: activing, the lock takes its ALID, reported → success. */
    @Test
    public void activatesANewProtocolLock() throws InterruptedException {
        // The current organization has id 5 and the name Acme, which the form shows as the related
        // enterprise.
        OrganizationDTO company = GsonHelper.fromJson("{\"id\":5,\"name\":\"Acme\"}", OrganizationDTO.class);
        OrganizationHelper.setCurrent(company);
        // One office on the server, so the chooser lists exactly one item.
        server.devices.offices.add("Tower A, floor 3");
        lock = StandInLock.install(ADDRESS, "Lock 07");
        BridetiaListActivity list = scan(lock);
        BridetiaDevice device = list.adapter.getItem(0);
        assertTrue(device.isV2);
        list.adapter.getViewByPosition(0, R.id.btn_active).performClick();
        assertEquals(BridetiaActiveActivity1.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        BridetiaActiveActivity1 form = Robolectric.buildActivity(BridetiaActiveActivity1.class,
                new SameKeyIntent(BridetiaActiveActivity1.class, device, null, 1)).setup().get();
        assertEquals("Acme", form.binding.tvRelative.getText().toString());
        // Next with an empty name does not advance and only shows the empty-name toast.
        form.binding.btnNext.performClick();
        assertEquals(form.getString(R.string.bridetia_name_empty_tips), ShadowToast.getTextOfLatestToast());
        form.binding.etName.setText("Lobby door");
        RelativeEnterpriseFragment relative = (RelativeEnterpriseFragment) form.getSupportFragmentManager()
                .findFragmentById(R.id.select_relative_container);
        // The office row starts the chooser for a result, and the chooser is built from that
        // intent.
        relative.binding.officeAddressContainer.performClick();
        BridetiaChooseActivity chooser = Robolectric.buildActivity(BridetiaChooseActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        TestServer.await(() -> chooser.chooseModels.size() == 1);
        ((ListView) chooser.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        // startActivityForResult also queued the chooser intent among the plain started
        // activities, so it is discarded here; the next read then returns what Next starts.
        shadowOf(form).getNextStartedActivity();
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 100); // the button ignores a click that follows too soon
        form.binding.btnNext.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(BridetiaActiveBtNextActivity.class.getName(), next.getComponent().getClassName());

        // The command is read from the started intent under its StringFog key and handed to the
        // step through SameKeyIntent together with the lock.
        BridetiaActiveBtNextActivity step = btNext(device, next.getStringExtra(StringFog.decrypt("")));
        // Once the step holds its encrypted key, the server already has the door record checked
        // below.
        TestServer.await(() -> step.encryptedKey != null);
        DeviceEndpoints.Device door = server.devices.devices.get(0);
        assertEquals(ADDRESS, door.hardwareId);
        assertEquals(door.id, step.doorId);
        // The door is registered but stays inactive until the lock's activation is reported.
        assertFalse(door.activated);
        step.binding.btnActive.performClick();
        // Each poll idles the main looper so callbacks posted by the Bluetooth exchange run, until
        // the success screen has been started.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(step).peekNextStartedActivity() != null;
        });
        assertEquals(BridetiaActiveSuccessActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        assertTrue(door.activated);
        assertEquals("Lobby door", lock.activatedName);
        // The ALID the server assigned to the door is the one the lock stored.
        assertArrayEquals(door.alid, lock.alid);
        assertEquals("1", server.callsOf("/aclink/activingV2").get(0).param("addressId"));
    }

    /** A lock that refuses its activation command: its code is shown and the door stays inactive. */
    @Test
    public void aRefusedActivationIsNotReported() {
        lock = StandInLock.install(ADDRESS, "Lock 07");
        // The lock refuses with code 4, and that code is formatted into the failure message.
        lock.failWith = 4;
        BridetiaDevice device = scan(lock).adapter.getItem(0);
        BridetiaActiveBtNextActivity step = btNext(device, command("Lobby door", ADDRESS));
        TestServer.await(() -> step.encryptedKey != null);
        step.binding.btnActive.performClick();
        String refused = step.getString(R.string.bridetia_bluetooth_active_fail_msg, 4);
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return refused.equals(ShadowToast.getTextOfLatestToast());
        });
        // After the refusal the door stays inactive and no activeV2 report is sent.
        assertFalse(server.devices.devices.get(0).activated);
        assertTrue(server.callsOf("/aclink/activeV2").isEmpty());
    }

    /** Old protocol: the lock's RSA key → activing → the server key written to the lock → actived with it. */
    @Test
    public void activatesAnOldProtocolLock() {
        lock = StandInLock.installOld(ADDRESS, "Lock 07");
        BridetiaDevice device = scan(lock).adapter.getItem(0);
        assertFalse(device.isV2);
        BridetiaActiveBtNextActivity step = btNext(device, command("Lobby door", ADDRESS));
        // Unlike the V2 tests, the button is clicked without first waiting for encryptedKey.
        step.binding.btnActive.performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(step).peekNextStartedActivity() != null;
        });
        // The door is active and the lock received a 16-byte server key.
        DeviceEndpoints.Device door = server.devices.devices.get(0);
        assertTrue(door.activated);
        assertNotNull(lock.serverKey);
        assertEquals(lock.serverKey.length, 16);
        // The actived report names the same door id as the server's record.
        assertEquals(door.id, Long.parseLong(server.callsOf("/aclink/actived").get(0).param("doorId")));
    }

    /** QR activation: the lock nearby tells its ALID; the form's device number must match it to activate. */
    @Test
    public void qrActivationComparesTheLocksAlidWithTheDeviceNumber() {
        // Two device numbers, one that the lock's ALID matches and one that it does not.
        assertTrue(compare("ABC07").btnActive.isEnabled());
        BridetiaQrRelativeActivity mismatch = compare("ABD07");
        assertFalse(mismatch.btnActive.isEnabled());
        RelativeQrCommunityFragment fragment = (RelativeQrCommunityFragment) mismatch.getSupportFragmentManager()
                .findFragmentById(R.id.select_relative_container);
        // On a mismatch the building text turns red, in addition to the disabled button.
        assertEquals(mismatch.getColor(R.color.sdk_color_red), fragment.binding.tvBuilding.getCurrentTextColor());
    }

    /** QR activation: the matched lock goes into the form's command (which names none), the server takes it → success. */
    @Test
    public void qrActivationActivatesTheMatchedLock() {
        BridetiaQrRelativeActivity screen = compare("ABC07");
        screen.btnActive.performClick();
        // The step screen gets the lock the QR screen kept and the command it started the step
        // with.
        BridetiaActiveBtNextActivity step = btNext(screen.device,
                shadowOf(screen).getNextStartedActivity().getStringExtra(StringFog.decrypt("")));
        TestServer.await(() -> step.encryptedKey != null);
        step.binding.btnActive.performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(step).peekNextStartedActivity() != null;
        });
        assertEquals(BridetiaActiveSuccessActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.devices.devices.get(0).activated);
    }

    /**
     * Builds the QR flow for one device number. A fresh lock with a fixed ALID is found by the
     * compare screen, and its row opens BridetiaQrRelativeActivity, whose fragment is fed its
     * values before the screen resumes. The method returns once the shared controller's current
     * action is GetMsg with no control callback pending.
     */
    private BridetiaQrRelativeActivity compare(String deviceNumber) {
        // Lock and controller state are reset because the controller is a shared instance and one
        // test calls compare twice.
        StandInLock.removeAll();
        BridetiaController.instance().currentAction = null;
        lock = StandInLock.install(ADDRESS, "Lock 07");
        lock.alid = new byte[]{0, 0, 0, 0x0A, 0x0B, 0x0C, 0, 7};
        ActiveModel model = new ActiveModel();
        model.ownerId = 5;
        model.enterpriseName = "Park";
        model.buildingName = "Block B";
        // The command names no hardware id, and the model carries owner 5 with the enterprise and
        // building names the fragment shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridetiaActiveCompareActivity.class)
                .putExtra(BridetiaActiveQrNextActivity.EXTRA_COMMAND, command("Gate", null))
                .putExtra(BridetiaActiveQrNextActivity.EXTRA_MODEL, GsonHelper.toJson(model))
                .putExtra(BridetiaActiveQrNextActivity.EXTRA_CODE, "");
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(lock.scanResult());
        BridetiaActiveCompareActivity nearby = Robolectric.buildActivity(BridetiaActiveCompareActivity.class, intent).setup().get();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return nearby.adapter.getItemCount() == 1;
        });
        nearby.recyclerView.measure(0, 0);
        nearby.recyclerView.layout(0, 0, 480, 800);
        nearby.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Only create runs here, so the fragment fields can be set before start and resume run the
        // comparison.
        ActivityController<BridetiaQrRelativeActivity> controller = Robolectric.buildActivity(BridetiaQrRelativeActivity.class,
                shadowOf(nearby).getNextStartedActivity()).create();
        BridetiaQrRelativeActivity screen = controller.get();
        // The pending fragment transaction is committed so findFragmentById can find the fragment.
        screen.getSupportFragmentManager().executePendingTransactions();
        RelativeQrCommunityFragment fragment = (RelativeQrCommunityFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.select_relative_container);
        // its four arguments share one hidden key: handed in as the fragment keeps them
        fragment.device = screen.device;
        fragment.command = GsonHelper.fromJson(screen.command, DoorAccessActivingV2Command.class);
        fragment.activeModel = model;
        // expectedAlid is the device number that the lock's ALID is compared with.
        fragment.expectedAlid = deviceNumber;
        // The rest of the lifecycle runs now that the fragment holds its values.
        controller.start().postCreate(null).resume().visible();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return BridetiaController.instance().currentAction == BridetiaController.Action.GetMsg
                    && BridetiaController.instance().controlCallback == null;
        });
        return screen;
    }
}
