/*
 * Tests the door password tab of the main activity and the screens it leads to, against the local
 * server's password store. One long flow reveals a password after an SMS code, resyncs it and
 * changes it. Three shorter tests cover paging and pull-to-refresh of the list, with a first page
 * of at most 10 passwords. SMS codes are read back from server.passwords.smsCode after the app
 * asks for one, so enterCode can type either the real code or one that surely differs.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;
import localserver.PasswordEndpoints;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends the SMS code from the dialog, then types the code given and confirms it. */
    private void enterCode(VerifyCodeInputNumberDialog dialog, boolean right) {
        // Clearing the code first lets the wait below tell the code sent now from any earlier one.
        server.passwords.smsCode = null;
        dialog.findViewById(R.id.btn_retry).performClick();
        TestServer.await(() -> server.passwords.smsCode != null);
        // A wrong code is "000000" unless that is the real code, in which case it is "111111"; for
        // example, a real code of 000000 gives 111111, so the typed code never matches.
        String code = right ? server.passwords.smsCode : (server.passwords.smsCode.equals("000000") ? "111111" : "000000");
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void revealsAPasswordAfterTheSmsCodeResyncsItAndChangesIt() {
        // east is kept so the test can read the oldCode and newCode the server records for it.
        PasswordEndpoints.Password east = server.passwords.addPassword("East gate", (byte) 0, "246810");
        server.passwords.addPassword("West gate", (byte) 1, "135792");

        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        // Tab index 3 is the password tab; the idle that follows lets its fragment transaction
        // commit before it is looked up by its title tag.
        main.tabHost.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        PasswordFragment fragment = (PasswordFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(R.string.bridetia_title_password));
        TestServer.await(() -> fragment.adapter.getItemCount() == 2);
        fragment.binding.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        PasswordDetailActivity activity = Robolectric.buildActivity(PasswordDetailActivity.class, detail).setup().get();
        // The wait also requires a getUserKeyInfo call, so the detail has loaded its key info
        // before the show-password button is pressed.
        TestServer.await(() -> "East gate".contentEquals(activity.binding.tvDoorName.getText())
                && !server.callsOf("/aclink/getUserKeyInfo").isEmpty());

        // a wrong SMS code is refused and shows nothing
        // the "SMS code passed" flag shares its hidden key with the app caches' "imported" flags (README): start unpassed
        MMKV.mmkvWithID(StringFog.decrypt("")).encode(StringFog.decrypt(""), false);
        // Showing the password first opens the verification dialog, which the activity keeps in
        // verifyCodeDialog.
        activity.binding.btnShowPassword.performClick();
        VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
        enterCode(dialog, false);
        // Either the app's own failure text or the server's message counts as the refusal.
        TestServer.await(() -> activity.getString(R.string.bridetia_check_fail).equals(ShadowToast.getTextOfLatestToast())
                || "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.binding.tvPassword.getVisibility());

        // The same dialog is reused, and enterCode asks for a fresh code before typing the real
        // one.
        enterCode(dialog, true);
        // The bottom sheet is found by its class name as fragment tag once the code has passed.
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag(PasswordBottomDialog.class.getName()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        PasswordBottomDialog sheet = (PasswordBottomDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(PasswordBottomDialog.class.getName());
        // One child is shown per digit, so "246810" gives 6 children, the first showing "2".
        assertEquals(6, sheet.binding.passwordContainer.getChildCount());
        assertEquals("2", ((TextView) sheet.binding.passwordContainer.getChildAt(0)).getText().toString());
        assertEquals("246810", activity.binding.tvPassword.getText().toString());
        assertEquals(activity.getString(R.string.bridetia_password_open_tips), sheet.binding.tvTips.getText().toString());

        // resync: the lock is given a new password; the original one still opens it until synced
        sheet.binding.refreshContainer.performClick();
        // The tips switch to the sync text once the server has answered the resync.
        TestServer.await(() -> activity.getString(R.string.bridetia_password_sync_tips).contentEquals(sheet.binding.tvTips.getText()));
        assertEquals("246810", east.oldCode);

        // change it: another SMS code, then six digits checked by the server
        activity.binding.tvUpdateCode.performClick();
        enterCode(activity.verifyCodeDialog, true);
        TestServer.await(() -> {
            // peek leaves the intent queued, so getNextStartedActivity can still take it below.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(UpdatePasswordActivity.class.getName());
        });
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // With "123856" the tips appear, a colour span covers the first three digits "123" (0 to
        // 3), and submit stays disabled.
        update.binding.otpView.setText("123856");
        TestServer.await(() -> update.binding.tvTips.getVisibility() == View.VISIBLE);
        Spanned typed = update.binding.otpView.getText();
        ForegroundColorSpan weak = typed.getSpans(0, typed.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, typed.getSpanStart(weak));
        assertEquals(3, typed.getSpanEnd(weak));
        assertFalse(update.binding.btnSubmit.isEnabled());

        // "802914" is accepted by the check, which enables submit.
        update.binding.otpView.setText("802914");
        TestServer.await(() -> update.binding.btnSubmit.isEnabled());
        update.binding.btnSubmit.performClick();
        // The activity finishes after the server accepts, and east.newCode then holds the
        // submitted digits.
        TestServer.await(update::isFinishing);
        assertEquals("802914", east.newCode);
        assertTrue(shadowOf(update).getNextStartedActivity().getComponent().getClassName()
                .equals(UpdatePasswordSuccessActivity.class.getName()));
    }

    /** Opens the passwords tab with the passwords given; returns it once its first page shows. */
    private PasswordFragment passwordsTab(int count) {
        // Passwords are named "Gate 0" and up, with codes "10000" plus the index, so index 10
        // gives "1000010".
        for (int i = 0; i < count; i++) {
            server.passwords.addPassword("Gate " + i, (byte) 1, "10000" + i);
        }
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        main.tabHost.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        PasswordFragment fragment = (PasswordFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(R.string.bridetia_title_password));
        // The first page shows at most 10: 11 passwords give 10 rows, and 2 give 2.
        TestServer.await(() -> fragment.adapter.getItemCount() == Math.min(count, 10));
        return fragment;
    }

    /** A further page that comes back empty (a password went meanwhile) leaves the list shown, not the empty hint. */
    @Test
    public void anEmptyFurtherPageKeepsTheList() {
        PasswordFragment fragment = passwordsTab(11);
        // The store is changed while holding its monitor; with 10 passwords left, the second page
        // comes back empty.
        synchronized (server.passwords) {
            server.passwords.passwords.remove(0);
        }
        // autoLoadMore returning true shows the load started; a null anchor then means there are
        // no further pages.
        assertTrue(fragment.binding.smartRefreshLayout.autoLoadMore());
        TestServer.await(() -> fragment.listModel().getNextPageAnchor() == null);
        // The list keeps its first 10 rows instead of being cleared by the empty page.
        assertEquals(10, fragment.adapter.getItemCount());
        assertEquals(2, fragment.uiProgress.getProgress());
    }

    /** A further page of one password is added to the list, which stays shown. */
    @Test
    public void aFurtherPageOfOnePasswordIsAddedToTheList() {
        PasswordFragment fragment = passwordsTab(11);
        // With 11 passwords the second page holds one, giving 11 rows while the list stays shown
        // and the single-password container stays hidden.
        assertTrue(fragment.binding.smartRefreshLayout.autoLoadMore());
        TestServer.await(() -> fragment.listModel().getNextPageAnchor() == null);
        assertEquals(11, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.smartRefreshLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.singleContainer.getVisibility());
    }

    /** Pulling the list of passwords down reloads it, and the refresh ends so that it can be pulled again. */
    @Test
    public void aRefreshOfThePasswordListEnds() {
        PasswordFragment fragment = passwordsTab(2);
        // The name changes only on the server, so it shows only once the refresh reloads the list.
        server.passwords.passwords.get(0).doorName = "East gate";
        assertTrue(fragment.binding.smartRefreshLayout.autoRefresh());
        TestServer.await(() -> "East gate".equals(fragment.adapter.getItem(0).getDoorName()));
        // A second autoRefresh succeeds only if the first one has ended.
        assertTrue(fragment.binding.smartRefreshLayout.autoRefresh());
    }
}
