/*
 * Follows a visitor authorisation from the door-password tab, through the password detail, to the
 * temporary-authorisation form. It checks that an empty submit and a wrong SMS code both create
 * nothing. It then checks that the right code creates one visitor with a five-hour window, and
 * that the auth log and the open log each list one entry. The local server holds the password, one
 * open log entry and the SMS code the dialog asks for; tearDown stops it.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;
import localserver.PasswordEndpoints;

@RunWith(RobolectricTestRunner.class)
public class TempAuthTest {
    private LocalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the text of the view with this id; a ClassCastException follows if that view is not an
     * EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void authorisesAVisitorAfterTheSmsCheckAndListsItInTheLogs() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // The only password, so the tab offers the single container that the test clicks rather
        // than a list.
        PasswordEndpoints.Password east = server.passwords.addPassword("East gate", (byte) 0, "246810");
        // One open log for uid 7, which is why the open-log list at the end holds exactly one
        // item.
        server.doorAdmin.addOpenLog(7, "East gate", "2026-12-01 08:00", (byte) 0);

        // from the door-password tab: the one password, its "authorise a visitor"
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        // Tab index 3 holds the password fragment, which is then looked up by its title string as
        // tag; idle lets the fragment transaction run.
        main.tabHost.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        PasswordFragment fragment = (PasswordFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(R.string.bridetia_title_password));
        // The fragment loads its door auth from the server; clicking before it arrives would have
        // nothing to open.
        TestServer.await(() -> fragment.doorAuthDTO != null);
        fragment.binding.singleContainer.performClick();
        PasswordDetailActivity detail = Robolectric.buildActivity(PasswordDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestServer.await(() -> detail.binding.tvTempAuthTo.hasOnClickListeners()); // the key's answer shown
        detail.binding.tvTempAuthTo.performClick();
        // The form's intent is captured from the detail's shadow and built by hand.
        Intent form = shadowOf(detail).getNextStartedActivity();
        TempAuthActivity activity = Robolectric.buildActivity(TempAuthActivity.class, form).setup().get();

        // Submitting with every field blank must stop at the phone check, whose prompt comes back
        // as the toast.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.bridetia_visitor_phone), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_phone, "13900000002");
        type(activity, R.id.et_name, "Li");
        type(activity, R.id.et_amount, "5");
        activity.findViewById(R.id.btn_submit).performClick();
        // The SMS dialog is the latest dialog, opened by the submit with the fields filled.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_retry).performClick();
        TestServer.await(() -> server.passwords.smsCode != null);
        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.passwords.smsCode.equals("000000") ? "111111" : "000000");
        dialog.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave the server without any visitor.
        assertEquals(0, server.passwords.visitors().size());

        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.passwords.smsCode);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The form finishes itself once the visitor is created, so this wait marks the end of the
        // request.
        TestServer.await(activity::isFinishing);
        PasswordEndpoints.Visitor visitor = server.passwords.visitors().get(0);
        assertEquals(east.doorId, visitor.doorId);
        assertEquals("13900000002", visitor.phone);
        // The amount 5 is taken as hours: 5 × 3,600,000 ms = 18,000,000 ms between start and end.
        assertEquals(5 * 3600_000L, visitor.validEndMs - visitor.validFromMs);

        // Both log screens are built directly, without navigation, and each must list one entry
        // from the server.
        TempAuthLogsActivity authLogs = Robolectric.buildActivity(TempAuthLogsActivity.class).setup().get();
        TestServer.await(() -> authLogs.adapter.getItemCount() == 1);
        OpenDoorLogsActivity openLogs = Robolectric.buildActivity(OpenDoorLogsActivity.class).setup().get();
        TestServer.await(() -> openLogs.adapter.getItemCount() == 1);
    }
}
