/*
 * Tests the temporary-authorisation form for a key that allows up to 24 hours. setUp starts the
 * server, logs in and creates the door and its key. open builds the form from a JSON list of extra
 * fields, each of which becomes a child of layout_fields. One test fills everything and checks the
 * visitor auth the server received. The other checks that a missing required field and too many
 * hours are both refused before any createTempAuth call.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.DoorEndpoints;
import localserver.KeyEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorizeTempTest {
    private LocalServer server;
    /**
     * Created in setUp; open passes its hardware id and id, and the assertions compare against it.
     */
    private DoorEndpoints.Door door;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        door = server.doors.addDoor("Garage", "AA:BB:CC:DD:EE:02");
        // The key's maxDuration of 24 matches the 24 that open passes to actionActivity.
        server.doors.addKey(door.id, true).maxDuration = 24;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AuthorizeTempActivity open(String fieldsJson) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The remaining arguments are false, 0 and 24, followed by the extra fields as JSON.
        AuthorizeTempActivity.actionActivity(host, door.hardwareId, door.id, "Garage", false, 0, 24, fieldsJson);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AuthorizeTempActivity.class, intent).setup().get();
    }

    private static void type(AuthorizeTempActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheVisitorsKeyWithTheKeysFields() {
        AuthorizeTempActivity activity = open("{\"data\":[{\"title\":\"Plate\",\"required\":1}]}");
        type(activity, R.id.et_phone, "13900000002");
        type(activity, R.id.et_name, "Li");
        ((EditText) ((LinearLayout) activity.findViewById(R.id.layout_fields)).getChildAt(0)).setText("A123");
        type(activity, R.id.et_amount, "5");
        activity.findViewById(R.id.btn_submit).performClick();
        TestServer.await(activity::isFinishing);

        KeyEndpoints.VisitorAuth auth = server.keys.visitorAuths().get(0);
        assertEquals("13900000002", auth.phone);
        assertEquals(door.id, auth.doorId);
        // Five hours in milliseconds: 5 × 3,600,000 = 18,000,000.
        assertEquals(5 * 3600_000L, auth.validEndMs - auth.validFromMs);
        // The custom fields reach the server as text that contains the typed plate value.
        assertTrue(auth.customFields.contains("A123"));
        assertEquals(activity.getString(R.string.bridetia_authorize_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesMoreHoursThanTheKeyAllowsOrAMissingRequiredField() {
        AuthorizeTempActivity activity = open("{\"data\":[{\"title\":\"Plate\",\"required\":1}]}");
        type(activity, R.id.et_phone, "13900000002");
        type(activity, R.id.et_amount, "5");
        // Phone and hours are filled but the required plate is blank, so the toast names the
        // "Plate" field.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.bridetia_field_required, "Plate"), ShadowToast.getTextOfLatestToast());

        ((EditText) ((LinearLayout) activity.findViewById(R.id.layout_fields)).getChildAt(0)).setText("A123");
        // 25 hours exceeds the 24 allowed, and the toast names that limit.
        type(activity, R.id.et_amount, "25");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.bridetia_auth_max_duration, 24), ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server's createTempAuth endpoint.
        assertEquals(0, server.callsOf("/aclink/createTempAuth").size());
    }
}
