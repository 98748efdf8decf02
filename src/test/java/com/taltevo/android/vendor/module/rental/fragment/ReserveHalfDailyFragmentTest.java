/*
 * Checks the half-day and three-times-a-day schedule screen, which is reached by submitting
 * ResourceDetailActivity with a rental type extra. The schedule has one row per day, and each
 * row's cells after its first child are that day's slots. Months load as needed: jumping to a date
 * loads only that month, scrolling above the first row adds the month before unless it is earlier
 * than this month, and scrolling below the last row adds the next month. pendingDays counts loads
 * in flight, so tests wait for it to reach zero before reading cells. ReserveDailyFragmentTest
 * also uses openSchedule and nextMonthTenth.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.RentalType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Calendar;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReserveHalfDailyFragmentTest {
    private static final long HOUR = 3600000L;

    /** The detail of a site booked by half day leads to its schedule. */
    static FragmentLaunch openSchedule(long siteId, RentalType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class)
                .putExtra("", siteId).putExtra(ReserveHalfDailyFragment.KEY_RENTAL_TYPE, type.getCode());
        ResourceDetailActivity detail = Robolectric.buildActivity(ResourceDetailActivity.class, intent).setup().get();
        detail.submitButton.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentLaunch.class, next).setup().get();
    }

    /**
     * Takes the schedule fragment and waits until no day loads are pending and at least one row
     * exists.
     */
    private static ReserveHalfDailyFragment schedule(FragmentLaunch activity) {
        ReserveHalfDailyFragment fragment = (ReserveHalfDailyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> fragment.pendingDays == 0 && fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    /** The 10th of next month. */
    static long nextMonthTenth() {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(DateUtils.getDayMinTimes(System.currentTimeMillis()));
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        return day.getTimeInMillis();
    }

    /**
     * Opens the date picker from the date view, sets the day and confirms. Waiting for row 9 means
     * the month has loaded and the 10th's row is laid out, since rows start at the month's 1st.
     */
    private static void jumpTo(ReserveHalfDailyFragment fragment, long day) {
        fragment.dateView.performClick();
        fragment.datePicker.setSelectedTime(day);
        fragment.datePicker.confirmView.performClick();
        TestServer.await(() -> fragment.pendingDays == 0 && fragment.scheduleView.findViewHolderForAdapterPosition(9) != null);
    }

    /**
     * Slot s is child s + 1 of the day's row, skipping the row's first child. For half days, slot
     * 0 is the morning and slot 1 the afternoon, as the booking below shows.
     */
    private static TextView cell(ReserveHalfDailyFragment fragment, int day, int slot) {
        return (TextView) ((LinearLayout) fragment.scheduleView.findViewHolderForAdapterPosition(day).itemView).getChildAt(slot + 1);
    }

    @Test
    public void bookHalfDayTakenOneRefused() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Court", new BigDecimal("20"), null, null, false);
        long tenth = nextMonthTenth();
        // An 8:00-9:00 booking on the 10th falls in the morning slot.
        server.rental.book(siteId, tenth + 8 * HOUR, tenth + 9 * HOUR);
        FragmentLaunch activity = openSchedule(siteId, RentalType.HALFDAY);
        ReserveHalfDailyFragment fragment = schedule(activity);
        jumpTo(fragment, tenth);

        // the morning of the 10th holds a booking: refused
        cell(fragment, 9, 0).performClick();
        assertEquals(activity.getString(R.string.rental_slot_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(fragment.selectedRule);

        // The afternoon slot books 12:00 to 18:00 on the 10th and hands the booking to
        // OrderConfirmActivity with the half-day type code.
        cell(fragment, 9, 1).performClick();
        fragment.bottomBar.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        AddRentalBillCommand booking = GsonHelper.fromJson(next.getStringExtra(""), AddRentalBillCommand.class);
        assertEquals(tenth + 12 * HOUR, (long) booking.getStartTime());
        assertEquals(tenth + 18 * HOUR, (long) booking.getEndTime());
        assertEquals(RentalType.HALFDAY.getCode(), (byte) booking.getRentalType());
    }

    @Test
    public void monthsAddedOnScrollNeverBeforeThisMonth() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Hall", new BigDecimal("20"), null, null, false);
        ReserveHalfDailyFragment fragment = schedule(openSchedule(siteId, RentalType.THREETIMEADAY));
        Calendar month = Calendar.getInstance();
        // Day counts of this month and of next month. After the jump only next month is loaded,
        // with one calendar per day.
        int thisMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        jumpTo(fragment, nextMonthTenth());
        month.setTimeInMillis(nextMonthTenth());
        int nextMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(nextMonth, fragment.calendars.size());

        // past the top: this month comes before
        fragment.scheduleView.scrollBy(0, -100000);
        TestServer.await(() -> fragment.pendingDays == 0 && fragment.calendars.size() == thisMonth + nextMonth);
        assertEquals(1, fragment.calendars.getFirst().get(Calendar.DAY_OF_MONTH));
        // the month before this one is not loaded
        fragment.scheduleView.scrollBy(0, -100000);
        TestServer.await(() -> fragment.pendingDays == 0);
        assertEquals(thisMonth + nextMonth, fragment.calendars.size());

        // past the bottom: the month after
        month.add(Calendar.MONTH, 1);
        int monthAfter = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        fragment.scheduleView.scrollBy(0, 1000000);
        TestServer.await(() -> fragment.pendingDays == 0 && fragment.calendars.size() == thisMonth + nextMonth + monthAfter);
    }

    @Test
    public void timelineTapChoosesDay() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Pitch", new BigDecimal("20"), null, null, false);
        ReserveHalfDailyFragment fragment = schedule(openSchedule(siteId, RentalType.HALFDAY));
        TestServer.await(() -> fragment.timelineView.findViewHolderForAdapterPosition(0) != null);
        fragment.timelineView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, fragment.selectedCalendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(android.text.format.DateFormat.format("yyyy-MM-dd", fragment.calendars.getFirst()).toString(),
                fragment.dateView.getText().toString());
        assertEquals(0, fragment.timelineView.adapter.selected);
    }
}
