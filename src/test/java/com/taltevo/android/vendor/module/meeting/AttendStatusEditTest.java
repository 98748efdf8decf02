/*
 * Robolectric tests of the attendance-status editor fragment, run against a local test server
 * seeded with one reservation and its invitations. Each test adds fragments to a bare
 * AppCompatActivity and waits for the rows to load asynchronously. It then clicks a status button
 * in the first row and checks the editor's list, the posted EventBus events, the empty view, or
 * the read-only status fragment. The test object subscribes to EventBus itself, so posted events
 * land in a shared list.
 */
package com.taltevo.android.vendor.module.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendStatusEditFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendStatusFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingInvitationsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AttendStatusEditTest {
    /**
     * Filled by onEvent only while this test object is registered with the default EventBus, which
     * only the first test does.
     */
    private final List<MeetingAttendStatusEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MeetingAttendStatusEvent event) {
        events.add(event);
    }

    @Test
    public void givingEachAttendeeAStatusEmptiesTheList() {
        LocalServer server = TestServer.start();
        long room = server.meetings.addRoom("Room C");
        long id = server.meetings.addReservation(room, "Kick-off", 0L, 3600000L, 1L, null);
        server.meetings.addInvitation(id, 7L, "Ann");
        server.meetings.addInvitation(id, 8L, "Bo");
        // Registration must come before the click, because EventBus delivers only to subscribers
        // registered when the event is posted.
        EventBus.getDefault().register(this);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OAMeetingAttendStatusEditFragment fragment = OAMeetingInvitationsFragment.withReservation(new OAMeetingAttendStatusEditFragment(), id);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Rows load asynchronously from the server, so wait until both invitations, Ann and Bo,
        // are rendered.
        TestServer.await(() -> fragment.listView.getChildCount() == 2);

        statusButton(fragment, 1).performClick(); // "On leave" for Ann
        // Idling the main looper runs the work posted by the click, so the list change and the
        // event can be asserted right after.
        shadowOf(Looper.getMainLooper()).idle();
        // Giving Ann a status removes her from the editor, so only Bo's row is left.
        assertEquals(1, fragment.adapter.getList().size());
        assertEquals(1, events.size());
        // The second status button posts status id 2 for the attendee.
        assertEquals(Long.valueOf(2L), events.get(0).attendStatusId);
        // The empty view stays hidden while at least one attendee still waits for a status.
        assertEquals(View.GONE, fragment.emptyView.getVisibility());

        // Wait until Ann's row view is gone, so that statusButton reads Bo's row at child 0 and
        // not a stale one.
        TestServer.await(() -> fragment.listView.getChildCount() == 1);
        statusButton(fragment, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last attendee has a status, the list is empty and the empty view shows.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        // Unregister so this object does not keep receiving events after the test.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void anAttendeeMarkedOnLeaveShowsUnderThatStatus() {
        LocalServer server = TestServer.start();
        long id = server.meetings.addReservation(server.meetings.addRoom("Room D"), "Review", 0L, 3600000L, 1L, null);
        server.meetings.addInvitation(id, 7L, "Ann").put("attendStatusId", 1L); // attending: moves, shows once
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OAMeetingAttendStatusEditFragment editor = OAMeetingInvitationsFragment.withReservation(new OAMeetingAttendStatusEditFragment(), id);
        OAMeetingAttendStatusFragment statuses = OAMeetingInvitationsFragment.withReservation(new OAMeetingAttendStatusFragment(), id);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, editor)
                .add(android.R.id.content, statuses).commitNow();
        // The editor shows one row for Ann. The status fragment shows four rows: the three status
        // headings plus Ann under one of them.
        TestServer.await(() -> editor.listView.getChildCount() == 1 && statuses.listView.getChildCount() == 4);

        statusButton(editor, 1).performClick(); // "On leave"
        // Rows are compared as text, in order, so this checks that Ann now sits directly below the
        // "On leave" heading.
        TestServer.await(() -> rows(statuses.listView).equals(Arrays.asList("Attending", "On leave", "Ann", "Absent")));
    }

    /**
     * Casts every child to TextView, so a list holding any other view type throws
     * ClassCastException.
     */
    private static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Always reads the first row of the list; index picks a child of that row's
     * layout_attend_status group. Callers must wait for at least one row, or the row is null and
     * findViewById fails.
     */
    private static View statusButton(OAMeetingAttendStatusEditFragment fragment, int index) {
        ViewGroup row = (ViewGroup) fragment.listView.getChildAt(0);
        return ((ViewGroup) row.findViewById(com.taltevo.android.R.id.layout_attend_status)).getChildAt(index);
    }
}
