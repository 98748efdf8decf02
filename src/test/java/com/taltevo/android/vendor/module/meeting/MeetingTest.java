/*
 * Robolectric tests for the meeting-room and my-reservations pages, each opened through
 * FragmentLaunch inside its real host activity. Each test seeds LocalServer with rooms and
 * reservations, then drives the UI: picking a calendar day, cancelling a reservation that carries
 * a router URL, and filtering the list by creator or invitee. start turns the intent sent by
 * FragmentLaunch.launch into a running activity and returns its first fragment. findDay walks the
 * view tree for a visible day cell.
 */
package com.taltevo.android.vendor.module.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingListFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingRoomFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.stream.Collectors;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    @Test
    public void pickingADayInTheCalendarReloadsTheRoomsOfThatDay() {
        LocalServer server = TestServer.start();
        long room = server.meetings.addRoom("Room A");
        Calendar today = Calendar.getInstance();
        Calendar other = (Calendar) today.clone();
        // Picks a day of the current month that is not today: the 15th, or the 16th when today is
        // the 15th. Today the 3rd gives 15; today the 15th gives 16.
        other.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        other.set(Calendar.HOUR_OF_DAY, 9);
        other.set(Calendar.MINUTE, 0);
        // A one-hour reservation from 09:00 to 10:00 on that other day, made by uid 1.
        server.meetings.addReservation(room, "Weekly", other.getTimeInMillis(), other.getTimeInMillis() + 3600000L, 1L, null);

        OAMeetingRoomFragment fragment = (OAMeetingRoomFragment) start(OAMeetingRoomFragment.class);
        // The first load is for today, so the room has no reserved times yet, while reservedDays
        // already marks the other day.
        TestServer.await(() -> fragment.adapter.getItemCount() == 1 && fragment.reservedDays.size() == 1);
        assertEquals(0, fragment.adapter.getList().get(0).getReservedTimes().size());

        // Clicking that day's cell must reload the rooms for the chosen date.
        findDay(fragment.calendarView, String.valueOf(other.get(Calendar.DAY_OF_MONTH))).performClick();
        TestServer.await(() -> fragment.adapter.getItemCount() == 1 && !fragment.adapter.getList().get(0).getReservedTimes().isEmpty());
        // The start and end millis are shown as HH:mm-HH:mm, so 09:00 plus 3600000 ms gives
        // "09:00-10:00".
        assertEquals("09:00-10:00", fragment.adapter.getList().get(0).getReservedTimes().get(0));
        assertEquals(other.get(Calendar.DAY_OF_MONTH), fragment.selectedCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void cancellingMyRentalReservationOffersToOpenItsBooking() {
        LocalServer server = TestServer.start();
        long room = server.meetings.addRoom("Room B");
        long now = System.currentTimeMillis();
        // The server takes the cached uid as the current user, which makes the reservation below
        // the user's own.
        server.setUserUid(UserInfoCache.getUid());
        // The last argument attaches a router URL to the reservation; the test expects the page to
        // offer to open it after cancelling.
        long id = server.meetings.addReservation(room, "Review", now, now + 3600000L, UserInfoCache.getUid(), "zl://rental/order?id=7");

        OAMeetingListFragment fragment = (OAMeetingListFragment) start(OAMeetingListFragment.class);
        // Each reservation is a direct child of the fragment's root view, so one child means the
        // single reservation has loaded.
        TestServer.await(() -> ((ViewGroup) fragment.getView()).getChildCount() == 1);
        View row = ((ViewGroup) fragment.getView()).getChildAt(0);
        row.performClick();
        TestServer.await(() -> fragment.operationDialog != null && fragment.operationDialog.isShowing());
        Views.clickText(fragment.operationDialog.getWindow().getDecorView(), "Cancel reservation");

        // Cancelling is a server call, so wait for both the server record and the follow-up
        // dialog.
        TestServer.await(() -> server.meetings.isCancelled(id) && fragment.openRouterDialog != null);
        assertEquals("zl://rental/order?id=7", fragment.sourceRouterUrl);
        fragment.openRouterDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.routerOpened);
        // Opening the router clears the stored URL to an empty string.
        assertEquals("", fragment.sourceRouterUrl);
    }

    @Test
    public void myReservationsAreThoseIMadeOrAmInvitedTo() {
        LocalServer server = TestServer.start();
        server.setUserUid(5L);
        long room = server.meetings.addRoom("Room C");
        server.meetings.addReservation(room, "Mine", 0L, 3600000L, 5L, null);
        server.meetings.addReservation(room, "Theirs", 0L, 3600000L, 6L, null);
        // The id returned by addReservation feeds addInvitation, so uid 5 is invited to a meeting
        // made by uid 6.
        server.meetings.addInvitation(server.meetings.addReservation(room, "Invited", 0L, 3600000L, 6L, null), 5L, "Me");

        OAMeetingListFragment fragment = (OAMeetingListFragment) start(OAMeetingListFragment.class);
        TestServer.await(() -> fragment.adapter.getItemCount() > 0);
        // "Theirs" was neither made by uid 5 nor invites uid 5, so it is left out; the order of
        // the other two is checked as well.
        assertEquals(Arrays.asList("Mine", "Invited"),
                fragment.adapter.getList().stream().map(MeetingReservationSimpleDTO::getSubject).collect(Collectors.toList()));
    }

    /**
     * Under Robolectric, FragmentLaunch.launch only records the started intent.
     * getNextStartedActivity picks that intent up to build the visible host activity, which holds
     * the page as its first fragment.
     */
    private static Fragment start(Class<? extends Fragment> page) {
        Application app = RuntimeEnvironment.getApplication();
        FragmentLaunch.launch(app, page.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment.getView());
        return fragment;
    }

    /**
     * Depth-first search that returns the first match. isShown skips day cells that are not on
     * screen, so a number also drawn in a hidden part of the calendar is not picked.
     */
    private static View findDay(View view, String text) {
        if (view instanceof CheckedTextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
