/*
 * Drives the logon flow end to end against the local server. Each test launches MainActivity,
 * follows it to LogonActivity, fills the form and checks where the app goes next. setUp starts the
 * server, registers one user with PHONE and secret1, and logs the app off, so every test begins
 * signed out. The helpers are called in order: startApp, then a sign-in, then
 * assertMainScreenOpens, which consumes the next started activity and so must come after the
 * sign-in. The last test touches only the user cache.
 */
package com.taltevo.android.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.message.UserMessageApp;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LogonTest {
    private static final String PHONE = "13800000001";

    private LocalServer server;
    private Application app;
    private long uid;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The id the server gave the new user. The message test uses it and uid + 1 to tell this
        // user's messages apart from another user's.
        uid = server.account.addUser(PHONE, "secret1");
        app = RuntimeEnvironment.getApplication();
        LogonHelper.offLine(app); // the caches are static: a logon of an earlier test would still hold
    }

    /** The launcher, with nobody logged in, shows the logon screen. */
    private LogonActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // With nobody logged in, the launcher finishes itself and starts the logon screen, which
        // is read as the next started activity.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LogonActivity.class.getName(), next.getComponent().getClassName());
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, next).setup().get();
        // the logon settings' reply shows the default mode, the SMS code
        TestServer.await(() -> logon.findViewById(R.id.layout_password_logon_input).getVisibility() == View.GONE);
        return logon;
    }

    private static void click(LogonActivity activity, int id) throws InterruptedException {
        // 600 ms clears the 500 ms window, so a click that follows another one, such as sign-in
        // after the mode switch, is not swallowed.
        Thread.sleep(600); // the screen's click listener ignores clicks closer than 500 ms
        activity.findViewById(id).performClick();
    }

    private void signInByPassword(LogonActivity activity, String password) throws InterruptedException {
        // The SMS code is the default mode, so this click comes before the password field is
        // filled.
        click(activity, R.id.btn_account_logon);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.check_box_protocol)).setChecked(true);
        click(activity, R.id.btn_sign_in);
    }

    private void assertMainScreenOpens() {
        // Polling lets the logon reply be handled on the main looper. Only after that has the
        // logon screen started the main screen that is checked below.
        TestServer.await(LogonHelper::isLoggedIn);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.getMainFragment());
    }

    @Test
    public void passwordLogonFromTheStartOpensTheMainScreen() throws Exception {
        LogonActivity activity = startApp();
        signInByPassword(activity, "secret1");
        assertMainScreenOpens();
        // Once the main screen is started, the logon screen has finished itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMainScreenFetchesTheMessagesOfTheUserWhoLoggedOnAndNotAnothers() throws Exception {
        // Two messages wait on the server: message 42 for this user and message 43 for uid + 1.
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 42, uid, "for the user");
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 43, uid + 1, "for another");
        signInByPassword(startApp(), "secret1");
        assertMainScreenOpens(); // its message fetch takes what waits for the user who logged on
        // Waiting until this user's queue is empty shows that the main screen's fetch took the
        // message. The other user's message must still be waiting.
        TestServer.await(() -> server.messages.waitingFor(uid).isEmpty());
        assertEquals(Collections.singletonList("for another"), server.messages.waitingFor(uid + 1));
    }

    @Test
    public void smsCodeLogonWithTheCodeTheServerSent() throws Exception {
        LogonActivity activity = startApp();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        click(activity, R.id.btn_vcode_triggle);
        // The server records the code it sent. The test types that code in as a user would read it
        // from the SMS.
        TestServer.await(() -> server.account.codeSentTo(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_vcode)).setText(server.account.codeSentTo(PHONE));
        ((CheckBox) activity.findViewById(R.id.check_box_protocol)).setChecked(true);
        click(activity, R.id.btn_sign_in);
        assertMainScreenOpens();
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() throws Exception {
        LogonActivity activity = startApp();
        signInByPassword(activity, "wrong");
        // Both conditions are needed. The logon call must have reached the server, and the latest
        // toast must be the server's error text rather than an earlier toast.
        TestServer.await(() -> !server.callsOf("user/logon").isEmpty()
                && "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LogonHelper.isLoggedIn());
        assertFalse(activity.isFinishing());
        // null means nothing was started after the logon screen, so the app stayed on it.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** With no access communities stored, the user cache gives an empty list of them, not null. */
    @Test
    public void noAccessCommunitiesStoredGiveAnEmptyList() {
        UserInfoCache.setAccessCommunities(Collections.emptyList());
        assertTrue(UserInfoCache.getAccessCommunities().isEmpty());
    }
}
