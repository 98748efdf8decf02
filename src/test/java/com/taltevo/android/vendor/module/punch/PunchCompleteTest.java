/*
 * Covers the page shown once a day's clock-in and clock-out both exist. At 19:00, with punches at
 * 09:00 and 18:30, the page reports the day done. Asking to punch again with no position gives a
 * toast and a retry dialog; once a position is set, the retry sends a third punch of type 1.
 * punch() builds the maps the local server keeps, and stop() clears the static position and stops
 * the server.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PunchCompleteTest {
    /**
     * One hour in milliseconds, used to build times of day: 18 * HOUR + 30 * 60_000 is 66,600,000
     * ms, which is shown as 18:30.
     */
    private static final long HOUR = 3600_000L;
    private LocalServer server;

    @After
    public void stop() {
        LocationClient.setPosition(null, null);
        server.stop();
    }

    @Test
    public void punchingAgainAfterADoneDayRetriesLocatingThenPunches() {
        server = TestServer.start();
        Calendar sevenPm = Calendar.getInstance();
        sevenPm.set(Calendar.HOUR_OF_DAY, 19);
        server.punch.now = sevenPm.getTimeInMillis();
        server.punch.punches.add(punch(0, 9 * HOUR));
        server.punch.punches.add(punch(1, 18 * HOUR + 30 * 60_000L));
        // No position is set yet, so the later punch attempt cannot locate and the retry path is
        // taken.
        LocationClient.setPosition(null, null);
        PunchActivity activity = Robolectric.buildActivity(PunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.findViewById(R.id.btn_punch_again) != null;
        });
        assertEquals("Today's punches are done: clocked out at 18:30.",
                ((TextView) activity.findViewById(R.id.tv_punch_complete_time)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_punch_complete_hint).getVisibility());

        activity.findViewById(R.id.btn_punch_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirmed the extra punch, and with no position it ends in the toast
        // checked next.
        shadowOf(Looper.getMainLooper()).idle();
        // not located: a toast, and a retry
        assertEquals("Could not locate you", ShadowToast.getTextOfLatestToast());
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position is set before the retry is tapped, so the retry can locate and send the
        // punch.
        LocationClient.setPosition(31.2, 121.5);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return server.punch.punches.size() == 3;
        });
        // The extra punch is another clock-out, type 1, like the seeded 18:30 one.
        assertEquals(1, server.punch.punches.get(2).get("punchType"));
    }

    /**
     * Builds a stored punch of the given type at a time of day given in milliseconds, always with
     * clockStatus 0.
     */
    private static Map<String, Object> punch(int type, long time) {
        Map<String, Object> punch = new LinkedHashMap<>();
        punch.put("punchType", type);
        punch.put("punchTime", time);
        punch.put("clockStatus", 0);
        return punch;
    }
}
