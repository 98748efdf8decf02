/*
 * Tests the smart-card key detail page, which each test opens through Companion.actionActivity
 * with the key given as a JSON string. The first test seeds a count-limited remote key with a QR
 * code, a hotline and opens left. It follows the page to a remote open, to the authorisation info
 * rows and, through a tip dialog, to the visitor form. The second checks that the key's custom
 * fields reach that form and block a submit without the required one. The third shows the face row
 * for a face-enabled door; tearDown stops each test's server.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeInfoActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.DoorEndpoints;
import localserver.KeyEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MySmartCardKeyDetailTest {
    private LocalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheQrKeyCountAndHotlineOpensRemotelyAndLeadsToAuthorisation() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Door door = server.doors.addDoor("Garage", "AA:BB:CC:DD:EE:02");
        DoorEndpoints.Key key = server.doors.addKey(door.id, true);
        key.byCount = true;
        // byCount with maxCount 5 is what the visitor form later receives as its "maxCount" extra.
        key.maxCount = 5;
        KeyEndpoints.KeyExtras extras = server.keys.extras(key.authId);
        extras.qrCodeKey = "QR-KEY-1";
        extras.hotline = "95000";
        // The page shows these 3 opens left, not the key's maxCount of 5.
        extras.opensLeft = 3;

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartCardKeyDetailActivity.Companion.actionActivity(host,
                "{\"authId\":" + key.authId + ",\"doorId\":" + door.id + ",\"doorName\":\"Garage\"}", 0, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        MySmartCardKeyDetailActivity activity = Robolectric.buildActivity(MySmartCardKeyDetailActivity.class, intent)
                .setup().get();
        // Waits for both the tool layout and the QR drawable, since the QR image comes from the
        // loaded key.
        TestServer.await(() -> activity.binding.toolLayout.toolRoot.getVisibility() == View.VISIBLE
                && activity.binding.toolLayout.imgQr.getDrawable() != null);

        assertEquals("Garage", activity.binding.tvName.getText().toString());
        // The window brightness is raised to full (1.0) on this page, with a 0.001 tolerance for
        // the float.
        assertEquals(1.0F, activity.getWindow().getAttributes().screenBrightness, 0.001F);
        assertEquals(activity.getString(R.string.bridetia_limit_count, 3), activity.binding.tvCount.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.hotlineContainer.getVisibility());
        assertEquals("95000", activity.binding.tvHotline.getText().toString());

        activity.binding.toolLayout.btnRemote.performClick();
        // Waits for any toast, then checks both the single recorded open and that the toast is the
        // success text.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, server.doors.remoteOpens().size());
        assertEquals(activity.getString(R.string.bridetia_remote_open_success), ShadowToast.getTextOfLatestToast());

        activity.binding.tvAuthInfo.performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizeInfoActivity.class.getName(), info.getComponent().getClassName());
        // The info activity is built from the captured intent, and its layout_info rows are read
        // directly.
        LinearLayout rows = Robolectric.buildActivity(AuthorizeInfoActivity.class, info).setup().get().findViewById(R.id.layout_info);
        // Four rows: the first names the authorised doors and the fourth states remote opening.
        assertEquals(4, rows.getChildCount());
        assertEquals("Authorised doors: Garage", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Remote opening: Allowed", ((TextView) rows.getChildAt(3)).getText().toString());
        activity.binding.tvTempAuthTo.performClick();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        // The link first shows a tip; its positive button leads on, and idle lets the queued
        // activity start happen.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent authorise = shadowOf(activity).getNextStartedActivity();
        assertNotNull(authorise);
        assertEquals(AuthorizeTempActivity.class.getName(), authorise.getComponent().getClassName());
        // The form is started with the key's maxCount of 5; the default 0 would show the extra was
        // missing.
        assertEquals(5, authorise.getIntExtra("maxCount", 0));
    }

    @Test
    public void theVisitorFormAsksTheFieldsOfTheKeyInfo() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Door door = server.doors.addDoor("Garage", "AA:BB:CC:DD:EE:02");
        DoorEndpoints.Key key = server.doors.addKey(door.id, true);
        // A field described as in the key info's JSON: a title and required set to 1.
        Map<String, Object> plate = new HashMap<>();
        plate.put("title", "Plate");
        plate.put("required", 1);
        server.keys.extras(key.authId).fields.add(plate);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartCardKeyDetailActivity.Companion.actionActivity(host,
                "{\"authId\":" + key.authId + ",\"doorId\":" + door.id + ",\"doorName\":\"Garage\"}", 0, null);
        MySmartCardKeyDetailActivity activity = Robolectric.buildActivity(MySmartCardKeyDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the key info, so the click passes its fields on to the form.
        TestServer.await(() -> activity.getViewModel().getResponse().getValue() != null);
        activity.binding.tvTempAuthTo.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AuthorizeTempActivity form = Robolectric.buildActivity(AuthorizeTempActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        LinearLayout fields = form.findViewById(R.id.layout_fields);
        // One child in layout_fields, built from the single field in the key's extras.
        assertEquals(1, fields.getChildCount());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.et_amount)).setText("5");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.bridetia_field_required, "Plate"), ShadowToast.getTextOfLatestToast());
        // The required-field refusal happens before any createTempAuth request is sent.
        assertEquals(0, server.callsOf("/aclink/createTempAuth").size());
    }

    @Test
    public void aFaceDoorsKeyShowsTheFaceRowThatOpensTheFacePage() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Door door = server.doors.addDoor("Lobby", "AA:BB:CC:DD:EE:03");
        // A face-enabled door makes the detail show its face row, which the test then clicks.
        door.opensByFace = true;
        DoorEndpoints.Key key = server.doors.addKey(door.id, false);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartCardKeyDetailActivity.Companion.actionActivity(host,
                "{\"authId\":" + key.authId + ",\"doorId\":" + door.id + ",\"doorName\":\"Lobby\"}", 0, null);
        MySmartCardKeyDetailActivity activity = Robolectric.buildActivity(MySmartCardKeyDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.await(() -> activity.binding.faceRecognitionContainer.getVisibility() == View.VISIBLE);
        activity.binding.faceRecognitionContainer.performClick();
        assertEquals(FaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
