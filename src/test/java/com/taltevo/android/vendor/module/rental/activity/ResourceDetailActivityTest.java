/*
 * Drives ResourceDetailActivity under Robolectric against a local test server. Each test starts
 * the server, adds a site and opens the detail screen for it, then taps half-hour cells and the
 * plus button. It checks the price, the time range, which buttons are enabled and the booking
 * command handed to the next screen. Child n of the time layout is the half hour starting n × 30
 * minutes after midnight, so child 18 is 9:00 and child 20 is 10:00.
 */
package com.taltevo.android.vendor.module.rental.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceDetailActivityTest {

    /**
     * Opens the detail screen for a site and blocks until the schedule has loaded, meaning the
     * time layout holds one child per half hour; taps made before that would hit missing cells.
     * The site id travels under an extra whose key is the empty string.
     */
    private static ResourceDetailActivity open(long siteId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("", siteId);
        ResourceDetailActivity activity = Robolectric.buildActivity(ResourceDetailActivity.class, intent).setup().get();
        TestServer.await(() -> activity.roomTimeLayout.getChildCount() == ResourceDetailActivity.HALF_HOURS);
        return activity;
    }

    @Test
    public void tapAndLengthenRangeThenBook() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Room 7", new BigDecimal("30"), null, null, false);
        ResourceDetailActivity activity = open(siteId);

        // Child 18 is 9:00-9:30. At 30 per hour one half hour costs 15, and with a single half
        // hour chosen the range cannot shrink, so the minus button is off.
        activity.roomTimeLayout.getChildAt(18).performClick();
        assertEquals("15", activity.priceView.getText().toString());
        assertFalse(activity.decreaseButton.isEnabled());
        // Plus adds the next half hour, giving 9:00-10:00 at the full hourly price of 30.
        activity.findViewById(R.id.iv_plus_btn).performClick();
        assertEquals("09:00-10:00, 1 h", activity.timeRangeView.getText().toString());
        assertEquals("30", activity.priceView.getText().toString());
        assertTrue(activity.submitButton.isEnabled());

        activity.submitButton.performClick();
        // Submitting starts the next screen with the booking serialised as JSON under the
        // empty-string extra. Its times are epoch milliseconds, so 9:00 is 9 × 3,600,000 =
        // 32,400,000 after the day's start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        AddRentalBillCommand booking = GsonHelper.fromJson(next.getStringExtra(""), AddRentalBillCommand.class);
        assertEquals(activity.dayStart + 9 * 3600000L, (long) booking.getStartTime());
        assertEquals(activity.dayStart + 10 * 3600000L, (long) booking.getEndTime());
    }

    @Test
    public void priceByRuleWithDiscount() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Hall", new BigDecimal("30"), null, null, false);
        server.rental.setPricing(siteId, (byte) 1, new BigDecimal("10"), (byte) 1, 25, 5);
        ResourceDetailActivity activity = open(siteId);

        // Child 20 is 10:00-10:30. The plus clicks extend it first to one hour and then to an hour
        // and a half, and the expected totals follow the pricing rule set just before the screen
        // was opened.
        activity.roomTimeLayout.getChildAt(20).performClick();
        activity.findViewById(R.id.iv_plus_btn).performClick();
        // two half hours at half the workday price: 15 + 15, below the discount threshold? no: 30 >= 25, less 5
        assertEquals("25", activity.priceView.getText().toString());
        activity.findViewById(R.id.iv_plus_btn).performClick();
        // a third half hour at half the initiate price: 30 + 5 = 35, less 5
        assertEquals("30", activity.priceView.getText().toString());
    }

    @Test
    public void takenTimeCannotBeBooked() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Court", new BigDecimal("10"), null, null, false);
        // This first screen is opened only to learn the day's start, so the 10:00-11:00 booking
        // lands on the shown day; a second screen is then opened so that its load includes the
        // booking.
        ResourceDetailActivity first = open(siteId);
        server.rental.book(siteId, first.dayStart + 10 * 3600000L, first.dayStart + 11 * 3600000L);
        ResourceDetailActivity activity = open(siteId);

        // Child 19, 9:30-10:00, ends where the booking begins, so on its own it is bookable. Plus
        // stretches it to 10:30, into the booked hour, which disables submit and paints the left
        // status line in the unavailable colour.
        activity.roomTimeLayout.getChildAt(19).performClick();
        assertTrue(activity.submitButton.isEnabled());
        activity.findViewById(R.id.iv_plus_btn).performClick();
        assertFalse(activity.submitButton.isEnabled());
        assertEquals(activity.unavailableLineColor, ((android.graphics.drawable.ColorDrawable) activity.statusLineLeft.getBackground()).getColor());
    }
}
