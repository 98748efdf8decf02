/*
 * Exercises the punch rules on PunchActivity against a local server whose clock and rule fields
 * each test sets. A sign-in rule gives its own labels and punch types. A late clock-in inside the
 * flex minutes moves the end of work. A hint shown after leaving early stays hidden once tapped. A
 * punch outside every punch point is refused until a nearby point is added. openPunchPage sets the
 * server time and position, gets past the permission dialog and returns the punch button once it
 * is ready.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PunchRulesTest {
    private LocalServer server;

    @After
    public void stop() {
        LocationClient.setPosition(null, null);
        server.stop();
    }

    /**
     * Set by openPunchPage; the tests read it to find views and fragments.
     */
    private PunchActivity activity;

    /**
     * Waits until the button exists, is enabled and shows a time that is neither empty nor
     * "--:--". Only then is it returned, so the caller's first tap reaches a ready button.
     */
    private PunchProgressView openPunchPage(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, hour);
        now.set(Calendar.MINUTE, minute);
        server.punch.now = now.getTimeInMillis();
        LocationClient.setPosition(31.2, 121.5);
        activity = Robolectric.buildActivity(PunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PunchProgressView button = activity.findViewById(R.id.punch_progress_view);
            return button != null && button.isEnabled() && !button.timeView.getText().toString().isEmpty()
                    && !button.timeView.getText().toString().equals("--:--");
        });
        return activity.findViewById(R.id.punch_progress_view);
    }

    @Test
    public void signInRulesPunchWithTheirOwnLabels() {
        server = TestServer.start();
        // With signIn set, the rule turns the day's punches into sign-in and sign-back punches.
        server.punch.rule.put("signIn", true);
        PunchProgressView button = openPunchPage(10, 0);
        button.performClick();
        // The label changes as soon as the tap is handled, before the server has the punch.
        assertEquals("Signing in…", button.timeView.getText().toString());
        TestServer.await(() -> server.punch.punches.size() == 1);
        // A sign-in is stored with punch type 6.
        assertEquals(6, server.punch.punches.get(0).get("punchType"));
        // After the punch, the page must reload its log with type 7 and put the button back in
        // STATE_READY. Only then does the next tap sign back.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PunchNormalFragment page = (PunchNormalFragment) activity.punchFragment.getChildFragmentManager()
                    .findFragmentById(R.id.punch_tab_container);
            return page.punchLog != null && page.punchLog.getPunchType() == 7
                    && button.getState() == PunchProgressView.STATE_READY;
        });
        button.performClick();
        assertEquals("Signing back…", button.timeView.getText().toString());
    }

    @Test
    public void comingLateWithinTheFlexTimeMovesTheTimeToLeave() {
        server = TestServer.start();
        server.punch.rule.put("flexMinutes", 30);
        // With 30 flex minutes, a 09:20 clock-in still gets clockStatus 0. The end of work moves
        // from the rule's 18:00 to 18:20, that is 20 minutes later.
        PunchProgressView button = openPunchPage(9, 20);
        button.performClick();
        TestServer.await(() -> server.punch.punches.size() == 1);
        assertEquals(0, server.punch.punches.get(0).get("clockStatus"));

        Calendar fivePm = Calendar.getInstance();
        fivePm.set(Calendar.HOUR_OF_DAY, 17);
        // Moving the server clock to 17:00 lets the page show the moved end time, which the wait
        // below looks for.
        server.punch.now = fivePm.getTimeInMillis();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "18:20".equals(button.timeView.getText().toString());
        });
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) confirm.findViewById(android.R.id.message)).getText().toString();
        // 17:00 is before 18:20, so clocking out asks first. The dialog's message names the moved
        // end and the flex rule.
        assertTrue(message, message.startsWith("Work ends at 18:20.") && message.endsWith("(flexible hours apply)"));
    }

    @Test
    public void theOvertimeHintAfterLeavingEarlyIsHiddenForTheDayOnATap() {
        server = TestServer.start();
        // Seeds a 09:00 clock-in (type 0, clockStatus 0) and a 17:00 clock-out (type 1,
        // clockStatus 2), the early leave that brings up the hint.
        for (int type = 0; type < 2; type++) {
            Map<String, Object> punch = new LinkedHashMap<>();
            punch.put("punchType", type);
            punch.put("punchTime", (type == 0 ? 9 : 17) * 3600_000L);
            punch.put("clockStatus", type * 2);
            server.punch.punches.add(punch);
        }
        openPunchPage(17, 30);
        // The hint is the second child of the rule view.
        View hint = ((ViewGroup) activity.findViewById(R.id.punch_rule_view)).getChildAt(1);
        TestServer.await(() -> hint.getVisibility() == View.VISIBLE);

        hint.performClick();
        assertEquals(View.GONE, hint.getVisibility());
        // A second day-status call means the page has reloaded after the tap. The idle then lets
        // that reload settle, and the hint must still be hidden.
        TestServer.await(() -> server.callsOf("/techpark/punch/getPunchDayStatus").size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void aPunchOutOfRangeIsRefusedAndRetried() {
        server = TestServer.start();
        // The only punch point is far from the mocked position 31.2, 121.5, so the first punch is
        // refused with the range dialog.
        Map<String, Object> farAway = new LinkedHashMap<>();
        farAway.put("latitude", 39.9);
        farAway.put("longitude", 116.4);
        server.punch.punchPoints.add(farAway);
        PunchProgressView button = openPunchPage(8, 50);
        button.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message) != null
                && ((TextView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message))
                        .getText().toString().equals("You are not within the punch range."));
        assertTrue(server.punch.punches.isEmpty());

        // the administrator adds the office the user is at; the retry punches
        Map<String, Object> office = new LinkedHashMap<>();
        // 0.0005 degrees of latitude is about 55 m from the mocked position, and the test expects
        // that to be in range for the retry.
        office.put("latitude", 31.2005);
        office.put("longitude", 121.5);
        server.punch.punchPoints.add(office);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button, pressed just above, retries the punch against the updated
        // points.
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> server.punch.punches.size() == 1);
    }
}
