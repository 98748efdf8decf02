/*
 * Robolectric tests of the page for writing a new moment: location switch, picture picking,
 * posting, and refusing an empty moment. setUp logs in as uid 7 on the server and in UserInfoCache
 * and grants the location permission. tearDown clears the static LocationClient position so one
 * test's position cannot reach the next. The main test opens the editor from the feed and feeds
 * its result back, so the feed reloads and shows the new moment.
 */
package com.taltevo.android.vendor.module.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OAAssociatesEditDynamicTest {

    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        server.setUserUid(7);
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // the location permission, under the (hidden, here empty) name the app checks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    }

    @After
    public void tearDown() {
        LocationClient.setPosition(null, null);
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMomentWithAPictureAndThePlaceShowsInTheFeed() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OAAssociatesMainActivity.actionActivity(from, 1L, 2L);
        OAAssociatesMainActivity feed = Robolectric.buildActivity(OAAssociatesMainActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Wait for the feed's first listMoments call so it has loaded before its menu is used.
        TestServer.await(() -> server.callsOf("/enterpriseMoment/listMoments").size() == 1);
        feed.navigationBar.menuContainer.getChildAt(0).performClick();
        // The first menu item starts the editor for a result; the intent is kept so the result can
        // be handed back to the feed later.
        Intent editIntent = shadowOf(feed).getNextStartedActivityForResult().intent;
        OAAssociatesEditDynamicActivity editor = Robolectric.buildActivity(OAAssociatesEditDynamicActivity.class,
                editIntent).setup().get();

        // With no position set, the lookup fails: the failure text shows and a prompt dialog
        // opens.
        editor.locationSwitch.performClick();
        idle();
        assertEquals(editor.getString(R.string.oa_associates_location_failed), editor.locationText.getText().toString());
        assertTrue(editor.promptDialog.isShowing());
        editor.promptDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(editor.promptDialog.isShowing());

        LocationClient.setPosition(31.2, 121.5);
        // Two clicks turn the switch off and on again, so a new lookup runs with the position now
        // set.
        editor.locationSwitch.performClick();
        editor.locationSwitch.performClick();
        idle();
        // Coordinates show with five decimals, so 31.2 becomes "31.20000".
        assertEquals("31.20000, 121.50000", editor.locationText.getText().toString());

        // A small real file with a .png suffix, for the picker result to point at.
        File picture = File.createTempFile("moment", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        ((android.view.ViewGroup) editor.contentEdit.getParent()).getChildAt(2).performClick();
        Intent picked;
        // Other activities may have been started for a result first, so skip until the
        // ACTION_GET_CONTENT one.
        do {
            picked = shadowOf(editor).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(picked.getAction()));
        // Returning the file's uri as the picked content adds one attachment.
        shadowOf(editor).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, editor.getAttachments().size());

        editor.contentEdit.setText("New desk");
        ((android.view.ViewGroup) editor.contentEdit.getParent()).getChildAt(5).performClick();
        // The editor finishes only after the post succeeds.
        TestServer.await(editor::isFinishing);
        // The server summary is "text|location|number of pictures".
        assertEquals("New desk|31.20000, 121.50000|1", server.forum.momentSummary(server.forum.newestMoment()));
        // Handing RESULT_OK back for the editor's intent makes the feed reload, and it then shows
        // the new moment.
        shadowOf(feed).receiveResult(editIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> feed.moments.size() == 1);
    }

    @Test
    public void withoutThePermissionTheSwitchGoesBackOff() {
        // Overrides the permission granted in setUp for this test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OAAssociatesEditDynamicActivity.actionActivityForResult(from, 1, 1L, 2L);
        OAAssociatesEditDynamicActivity editor = Robolectric.buildActivity(OAAssociatesEditDynamicActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        editor.locationSwitch.performClick();
        idle();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)
                .performClick();
        idle();
        assertFalse(editor.locationSwitch.isChecked());
        // Declining puts the editor in STATE_FAILED as well as unchecking the switch.
        assertEquals(OAAssociatesEditDynamicActivity.STATE_FAILED, editor.locationState);
    }

    @Test
    public void anEmptyMomentIsRefused() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OAAssociatesEditDynamicActivity.actionActivityForResult(from, 1, 1L, 2L);
        OAAssociatesEditDynamicActivity editor = Robolectric.buildActivity(OAAssociatesEditDynamicActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        ((android.view.ViewGroup) editor.contentEdit.getParent()).getChildAt(5).performClick();
        idle();
        // An empty moment keeps the editor open and sends no postMoment request at all.
        assertFalse(editor.isFinishing());
        assertEquals(0, server.callsOf("/enterpriseMoment/postMoment").size());
    }
}
