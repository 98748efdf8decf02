/*
 * Drives the punch screen through one day against a local server whose clock is set to 17:00. The
 * first tap clocks in, and a repeat tap while the success state shows adds nothing. The next tap
 * comes before the rule's 18:00 end, so it needs a confirmation before it records an early
 * clock-out with clockStatus 2. awaitTitle lets delayed main-thread work run until the button's
 * title matches.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PunchActivityTest {

    @Test
    public void clockInThenClockOutEarlyAfterConfirming() {
        LocalServer server = TestServer.start();
        Calendar fivePm = Calendar.getInstance();
        fivePm.set(Calendar.HOUR_OF_DAY, 17);
        // The local server's punch endpoints get 17:00 today as the current time, so the clock-in
        // and the early clock-out follow it rather than the device clock.
        server.punch.now = fivePm.getTimeInMillis();
        LocationClient.setPosition(31.2, 121.5);
        PunchActivity activity = Robolectric.buildActivity(PunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // location permission refused: the punch tab shows all the same
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitTitle(activity, "Clock in");
        PunchProgressView button = activity.findViewById(R.id.punch_progress_view);

        button.performClick();
        TestServer.await(() -> button.getState() == PunchProgressView.STATE_SUCCESS);
        // a tap while the punch's success shows makes no second punch
        button.performClick();
        awaitTitle(activity, "Clock out");
        assertEquals(1, server.punch.punches.size());

        // 17:00 is before the rule's 18:00: clocking out asks first
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Here the negative button goes ahead with the early clock-out, and the wait below passes
        // only once the second punch reaches the server.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> server.punch.punches.size() == 2);
        assertEquals(2, server.punch.punches.get(1).get("clockStatus"));
    }

    /**
     * Each check advances the main looper by 500 ms so that posted and delayed UI updates run. It
     * looks the button up again each time because the button is null until the punch tab is in
     * place.
     */
    private static void awaitTitle(PunchActivity activity, String title) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PunchProgressView button = activity.findViewById(R.id.punch_progress_view);
            return button != null && title.equals(button.titleView.getText().toString());
        });
    }
}
