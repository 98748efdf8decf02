/*
 * Walks the QR face device activation screens against a local server: the intro page, the form
 * with its office or space picker, the capture page with its configuration code, and the success
 * page. Each screen is built from the intent the previous one started. Picker results are handed
 * back to the form by hand with receiveResult. tearDown stops the server and clears
 * CommunityHelper's static current community, so a community set in one test does not carry into
 * the next.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.lang.reflect.Field;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaChooseActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import localserver.DeviceEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class QRActiveTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        server.stop();
        // getDeclaredField with setAccessible reaches the static field whatever its access, and
        // setting it to null clears it.
        Field current = CommunityHelper.class.getDeclaredField("current");
        current.setAccessible(true);
        current.set(null, null);
    }

    /** Face devices → form (name, office) → configuration code; activation refused without a code read, then done → success. */
    @Test
    public void activatesAMoredianDevice() {
        // One office on the server, so the chooser lists exactly one item.
        server.devices.offices.add("Tower A, floor 3");
        FaceManageActivity intro = Robolectric.buildActivity(FaceManageActivity.class).setup().get();
        // The notice becomes visible only after the static URL request returns.
        TestServer.await(() -> intro.binding.tvActiveNotice.getVisibility() == View.VISIBLE);
        assertEquals("true", server.callsOf("/aclink/getWeigenStaticUrl").get(0).param("type")); // Moredian's notice
        intro.binding.btnStart.performClick();
        QRActiveActivity form = Robolectric.buildActivity(QRActiveActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        form.binding.etName.setText("Lobby face");
        // With a name but no office, Next stays disabled.
        assertFalse(form.binding.btnNext.isEnabled());
        form.binding.companyLayout.companyAddressContainer.performClick();
        // startActivityForResult also queued the chooser intent among the plain started
        // activities, so it is drained here before the result-intent read.
        shadowOf(form).getNextStartedActivity();
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        BridetiaChooseActivity chooser = Robolectric.buildActivity(BridetiaChooseActivity.class, choose.intent).setup().get();
        TestServer.await(() -> chooser.chooseModels.size() == 1);
        ListView list = chooser.findViewById(android.R.id.list);
        list.performItemClick(null, 0, 0);
        // Robolectric does not route results between separately built activities, so the chooser's
        // result intent is delivered to the form here.
        shadowOf(form).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("Tower A, floor 3", form.binding.companyLayout.tvCompanyAddress.getText().toString());
        assertTrue(form.binding.btnNext.isEnabled());
        form.binding.btnNext.performClick();

        MoredianCaptureActivity capture = Robolectric.buildActivity(MoredianCaptureActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // The config button fetches a code from the server, then starts the page that shows it.
        capture.binding.btnConfig.performClick();
        TestServer.await(() -> shadowOf(capture).peekNextStartedActivity() != null);
        ConfigCodeActivity config = Robolectric.buildActivity(ConfigCodeActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();
        // The configuration code contains the name entered on the form.
        assertEquals("CONFIG:0:Lobby face", config.binding.tvCode.getText().toString());

        // Activating before a device code is entered shows a refusal dialog and creates no device.
        capture.binding.btnActive.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView refusal = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("no device code read", refusal.getText().toString());
        assertTrue(server.devices.devices.isEmpty());

        // With a device code entered, the same button activates and starts the success page.
        capture.binding.etCode.setText("MD-0042");
        capture.binding.btnActive.performClick();
        TestServer.await(() -> shadowOf(capture).peekNextStartedActivity() != null);
        QRActiveSuccessActivity success = Robolectric.buildActivity(QRActiveSuccessActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();
        assertTrue(success.binding.tvName.getText().toString().contains("Lobby face"));
        DeviceEndpoints.Device device = server.devices.devices.get(0);
        // The entered device code becomes the device's hardwareId on the server.
        assertEquals("MD-0042", device.hardwareId);
        assertEquals(8, device.doorType);
        assertEquals("1", server.callsOf("/aclink/thirdPartActiving").get(0).param("addressId"));
    }

    /** A community's form: the space is a building then a floor picked in the space search. */
    @Test
    public void picksTheSpaceOfACommunity() {
        // Written before the form is built so that the form reads the stored value when it is
        // created.
        MMKV.mmkvWithID(StringFog.decrypt("")).encode(StringFog.decrypt(""), 0);
        CommunityModel park = new CommunityModel();
        park.setId(7L);
        // Community 7 becomes current, so the form offers the space picker.
        CommunityHelper.setCurrent(park);
        // The server has one building, Block B, stored with the value 3.
        server.devices.buildings.put("Block B", 3);
        QRActiveActivity form = Robolectric.buildActivity(QRActiveActivity.class).setup().get();
        form.binding.etName.setText("Block B face");
        form.binding.projectLayout.projectSpaceContainer.performClick();
        shadowOf(form).getNextStartedActivity();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SearchSpaceActivity space = Robolectric.buildActivity(SearchSpaceActivity.class, pick.intent).setup().get();
        // The first level lists only the one building.
        TestServer.await(() -> space.levelItems.size() == 1);
        space.binding.levelList.performItemClick(null, 0, 0);
        // Picking the building replaces the list with 9 entries, and position 7 is then picked as
        // the floor.
        assertEquals(9, space.levelItems.size());
        space.binding.levelList.performItemClick(null, 7, 7);
        // Picking a floor finishes the search with its result.
        assertTrue(space.isFinishing());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(space).getResultIntent());
        // Once the result is received the space text is filled and Next becomes enabled.
        assertFalse(form.binding.projectLayout.tvProjectSpace.getText().toString().trim().isEmpty());
        assertTrue(form.binding.btnNext.isEnabled());
    }
}
