/*
 * Checks whole-day booking on a site's daily schedule. A booked day is refused both on a direct
 * tap and inside a selected range, and a free range is booked from 8:00 on its first day to 22:00
 * on its last. The month's select-all control skips booked days, and a property manager's tap on a
 * booked day shows its booking. In the fragment's months list, index 1 is next month; adapter
 * positions 2 and 3 hold next month's title and calendar.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.view.CalendarView;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.organization.OrganizationDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReserveDailyFragmentTest {
    private static final long HOUR = 3600000L;

    /** Taps a day (0-based) of next month's calendar. */
    private static void tapDay(ReserveDailyFragment fragment, int day) {
        // The day cells are the last children of the calendar view, one per day of next month, so
        // day d is child (child count − days + d). With 36 children and 30 days, the 10th (d = 9)
        // is child 15. Idling the main looper runs whatever the tap posts.
        CalendarView calendar = (CalendarView) fragment.reserveDayComponent.findViewHolderForAdapterPosition(3).itemView;
        calendar.getChildAt(calendar.getChildCount() - fragment.months.get(1).size() + day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookDaysTakenOneRefused() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Gym", new BigDecimal("20"), null, null, false);
        long tenth = ReserveHalfDailyFragmentTest.nextMonthTenth();
        long twelfth = tenth + 48 * HOUR;
        server.rental.book(siteId, twelfth + 9 * HOUR, twelfth + 10 * HOUR);
        FragmentLaunch activity = ReserveHalfDailyFragmentTest.openSchedule(siteId, RentalType.DAY);
        ReserveDailyFragment fragment = (ReserveDailyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // pendingDays drops to zero once every day's status has loaded. The scroll then brings
        // next month's title to the top, so the calendar at position 3 gets a view holder.
        TestServer.await(() -> fragment.pendingDays == 0 && fragment.months.size() == 2);
        ((androidx.recyclerview.widget.LinearLayoutManager) fragment.reserveDayComponent.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        TestServer.await(() -> fragment.reserveDayComponent.findViewHolderForAdapterPosition(3) != null);

        // the 12th is booked: its tap is refused, and so is a booking over it
        tapDay(fragment, 11);
        // The 12th holds a 9:00-10:00 booking, so the whole day is unavailable and nothing gets
        // selected.
        assertEquals(activity.getString(R.string.rental_slot_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.reserveDayComponent.getSelected().isEmpty());
        // Selecting the 10th and the 13th together spans the booked 12th. The toast reset ensures
        // the toast checked next comes from the bottom-bar click, not from the earlier tap.
        tapDay(fragment, 9);
        tapDay(fragment, 12);
        ShadowToast.reset();
        fragment.bottomBar.performClick();
        assertEquals(activity.getString(R.string.rental_slot_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the 10th and 11th: booked from the first one's start to the last one's end
        tapDay(fragment, 12);
        tapDay(fragment, 10);
        fragment.bottomBar.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AddRentalBillCommand booking = GsonHelper.fromJson(next.getStringExtra(""), AddRentalBillCommand.class);
        assertEquals(tenth + 8 * HOUR, (long) booking.getStartTime());
        assertEquals(tenth + 24 * HOUR + 22 * HOUR, (long) booking.getEndTime());

        // "all" of the month chooses its free days, the 12th left out
        ((ReserveDayComponent.TitleHolder) fragment.reserveDayComponent.findViewHolderForAdapterPosition(2)).allSelectView.performClick();
        assertEquals(fragment.months.get(1).size() - 1, fragment.reserveDayComponent.getSelected().size());

        // a property manager's tap on the booked day shows its booking
        OrganizationHelper.setCurrent(GsonHelper.fromJson("{\"organizationType\":\"PM\"}", OrganizationDTO.class));
        tapDay(fragment, 11);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        OrganizationHelper.setCurrent(null);
        assertEquals(ReserveDayDTO.STATUS_BOOKED, fragment.months.get(1).get(11).getStatus());
    }
}
