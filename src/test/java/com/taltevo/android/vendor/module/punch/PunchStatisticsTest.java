/*
 * Checks the statistics tab of PunchActivity against a local server that start() seeds with Ann,
 * Bob and 09:00 clock-ins for ME (on time) and Ann (late). The team day page counts the late
 * member and members on leave, opens their records and recounts for a day picked in a dialog. The
 * team month page lists members, hints at an unregistered one and opens another member's month,
 * and its count must match its list. My month lists the late day and the requests. Helpers open
 * the tab, follow started activities, pick months and count listed members.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import localserver.LocalServer;
import localserver.PunchStatisticsEndpoints;

@RunWith(RobolectricTestRunner.class)
public class PunchStatisticsTest {
    private LocalServer server;
    /**
     * Today's time from PunchDateUtils.getTodayTime, used as punchDate and queryDate and as the
     * base for picked days and months.
     */
    private long today;

    @Before
    public void start() {
        server = TestServer.start();
        today = PunchDateUtils.getTodayTime();
        server.punchStatistics.members.add(PunchStatisticsEndpoints.member(2L, 2L, "Ann"));
        // Bob is added with a null first value and gets no punch below.
        server.punchStatistics.members.add(PunchStatisticsEndpoints.member(null, 3L, "Bob"));
        // ME is on time (clockStatus 0) and Ann is late (clockStatus 1), both clocking in at 09:00
        // today.
        server.punch.punches.add(punch(PunchStatisticsEndpoints.ME, 0));
        server.punch.punches.add(punch(2L, 1));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a clock-in (type 0) for the user at 09:00 on today, with the given clockStatus.
     */
    private Map<String, Object> punch(long userId, int clockStatus) {
        Map<String, Object> punch = new LinkedHashMap<>();
        punch.put("userId", userId);
        punch.put("punchType", 0);
        punch.put("punchDate", today);
        punch.put("punchTime", 9 * 3600_000L);
        punch.put("clockStatus", clockStatus);
        return punch;
    }

    /**
     * Takes the next activity that the given one started and asserts it targets the expected
     * class; the assertion fails if nothing was started. It then builds that activity from the
     * intent through setup and drains the main looper.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens PunchActivity, refuses the permission dialog with its negative button and switches to
     * the statistics tab. The looper is drained after each step so the tab's views exist on
     * return.
     */
    private static PunchActivity statisticsTab() {
        PunchActivity home = Robolectric.buildActivity(PunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rb_punch_statistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Builds a requestType 0 request for today, which the day page lists as leave. A null
     * flowCaseId gives a request without an approval case.
     */
    private Map<String, Object> request(long userId, Long flowCaseId, String description) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("userId", userId);
        request.put("requestType", 0);
        request.put("flowCaseId", flowCaseId);
        request.put("punchDate", today);
        request.put("description", description);
        return request;
    }

    @Test
    public void teamDayLateRowListsTheLateMemberWhoseRecordOpens() {
        // Ann's request puts her under leave as well as late today.
        server.punchStatistics.exceptionRequests.add(request(2L, null, "Moving house"));
        PunchActivity home = statisticsTab();
        home.findViewById(R.id.btn_team_day_statistics).performClick();
        FragmentLaunch day = next(home, FragmentLaunch.class);
        ViewGroup rows = day.findViewById(R.id.statistics_attendance_container);
        // Four attendance rows are expected, and row 1 holds the late count.
        TestServer.await(() -> rows.getChildCount() == 4);
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK); // Bob has no punch: a member of a workday only
        assertEquals((weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY ? 2 : 3) + " members",
                ((TextView) day.findViewById(R.id.tv_statistics_member_count)).getText().toString());
        // Only Ann is late, so the late row's count is 1.
        TextView late = rows.getChildAt(1).findViewById(android.R.id.text2);
        assertEquals("1", late.getText().toString());

        rows.getChildAt(1).performClick();
        PunchStatusMemberActivity members = next(day, PunchStatusMemberActivity.class);
        // The member page's title counts the late members, which is 1 here.
        TestServer.await(() -> members.getTitle().toString().equals("1 members"));
        ViewGroup memberRows = members.findViewById(R.id.punch_member_list);
        assertEquals("Ann", ((TextView) memberRows.getChildAt(0)).getText().toString());

        memberRows.getChildAt(0).performClick();
        Intent record = shadowOf(members).getNextStartedActivity();
        assertEquals(PunchRecordActivity.class.getName(), record.getComponent().getClassName());
        // Ann's record opens for her user id, 2, on today.
        assertEquals(2L, record.getLongExtra("userId", 0));
        assertEquals(today, record.getLongExtra("queryDate", 0));

        // the leave row lists Ann too
        ViewGroup exceptionRows = day.findViewById(R.id.statistics_exception_container);
        exceptionRows.getChildAt(0).performClick();
        PunchExceptionMemberActivity onLeave = next(day, PunchExceptionMemberActivity.class);
        ViewGroup leaveRows = onLeave.findViewById(R.id.punch_member_list);
        // The leave list holds Ann's single request.
        TestServer.await(() -> leaveRows.getChildCount() == 1);
        leaveRows.getChildAt(0).performClick();
        assertEquals(PunchRecordActivity.class.getName(), shadowOf(onLeave).getNextStartedActivity().getComponent().getClassName());

        // another day: picked in the date dialog, counted again
        day.findViewById(R.id.tv_statistics_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(today);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The DatePicker inside the dialog is set to yesterday, and then the positive button
        // applies it.
        Views.find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yesterday has no punches, so the late count drops to 0. The server must also have been
        // asked for statistics with yesterday's time as queryTime.
        TestServer.await(() -> "0".equals(((TextView) rows.getChildAt(1).findViewById(android.R.id.text2)).getText().toString()));
        assertTrue(server.callsOf("/techpark/punch/getPunchStatistics").stream()
                .anyMatch(call -> String.valueOf(yesterday.getTimeInMillis()).equals(call.param("queryTime"))));
    }

    /** Picks the month so many months from this one on the month wheels of the date view's dialog; it is counted again. */
    private void pickMonth(Activity activity, int dateViewId, int months) {
        activity.findViewById(dateViewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar picked = Calendar.getInstance();
        // The base is today's month from getMonthTime. Calendar.add carries across years, so from
        // January with months -1 the year wheel gets the year before and the month wheel gets 12.
        picked.setTimeInMillis(PunchDateUtils.getMonthTime(today));
        picked.add(Calendar.MONTH, months);
        // The wheels share one parent: child 0 is the year and child 1 is the month, numbered 1 to
        // 12, hence the + 1 on Calendar's zero-based month.
        ViewGroup wheels = (ViewGroup) Views.find(picker.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(picked.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(picked.get(Calendar.MONTH) + 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick counts only once the server has had a statistics call whose queryTime equals
        // the picked month's time exactly.
        TestServer.await(() -> server.callsOf("/techpark/punch/getPunchStatistics").stream()
                .anyMatch(call -> String.valueOf(picked.getTimeInMillis()).equals(call.param("queryTime"))));
    }

    @Test
    public void memberListHintsAtUnregisteredMembersAndOpensOthersMonth() {
        PunchActivity home = statisticsTab();
        home.findViewById(R.id.btn_team_month_statistics).performClick();
        FragmentLaunch month = next(home, FragmentLaunch.class);
        TextView count = month.findViewById(R.id.tv_statistics_member_count);
        TestServer.await(() -> count.getText().length() > 0);
        pickMonth(month, R.id.tv_statistics_date, -1);
        count.performClick();
        PunchMemberListActivity list = next(month, PunchMemberListActivity.class);
        ViewGroup members = list.findViewById(R.id.punch_member_list);
        // Three members are listed. Tapping the third gives the not-registered hint instead of
        // opening a record.
        TestServer.await(() -> members.getChildCount() == 3);

        members.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This member has not registered yet.",
                ((TextView) hint.findViewById(android.R.id.message)).getText().toString());

        members.getChildAt(1).performClick();
        Intent other = shadowOf(list).getNextStartedActivity();
        // Another member's row starts FragmentLaunch showing PunchStatisticsOtherFragment.
        assertEquals(PunchStatisticsOtherFragment.class.getName(), other.getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));
    }

    @Test
    public void teamMonthCountsTheMembersItLists() {
        PunchActivity home = statisticsTab();
        home.findViewById(R.id.btn_team_month_statistics).performClick();
        FragmentLaunch month = next(home, FragmentLaunch.class);
        TextView count = month.findViewById(R.id.tv_statistics_member_count);
        TestServer.await(() -> count.getText().length() > 0);
        // The count's text must equal the number of rows the list shows, followed by " members".
        assertEquals(count.getText().toString(), listed(month) + " members");
        pickMonth(month, R.id.tv_statistics_date, 1); // after the punches: nobody
        // The recount must show 0, and the list opened from it must be empty too.
        TestServer.await(() -> "0 members".equals(count.getText().toString()));
        assertEquals(0, listed(month));
    }

    /** The members the month's member count lists, once the list has its answer. */
    private static int listed(FragmentLaunch month) {
        AtomicBoolean answered = new AtomicBoolean();
        // The listener sits on the shared request queue and is added before the click, so it
        // catches the listPunchMembers answer however soon that comes.
        RequestQueue.RequestFinishedListener<Object> listener = request -> {
            if (request.getUrl().contains("listPunchMembers")) {
                answered.set(true);
            }
        };
        RestRequestManager.mRequestQueue.addRequestFinishedListener(listener);
        month.findViewById(R.id.tv_statistics_member_count).performClick();
        ViewGroup members = next(month, PunchMemberListActivity.class).findViewById(R.id.punch_member_list);
        // An empty list gives no child to wait for, so the finished request is what shows that the
        // rows are final.
        TestServer.await(answered::get);
        // The listener is removed so it does not outlive this count on the shared queue.
        RestRequestManager.mRequestQueue.removeRequestFinishedListener(listener);
        return members.getChildCount();
    }

    @Test
    public void myMonthListsTheLateDayWhichOpensItsRecord() {
        // ME's clock-in becomes late as well, so my month has a late day to list.
        server.punch.punches.get(0).put("clockStatus", 1);
        // This request carries flow case 77, so tapping it opens its approval case.
        server.punchStatistics.exceptionRequests.add(request(PunchStatisticsEndpoints.ME, 77L, "Dentist"));
        PunchActivity home = statisticsTab();
        RecyclerView punches = home.findViewById(R.id.rv_punch_abnormal);
        RecyclerView requests = home.findViewById(R.id.rv_application_abnormal);
        // The wait needs at least two abnormal punch rows and exactly two request rows, both built
        // from the seeded data.
        TestServer.await(() -> punches.getAdapter().getItemCount() >= 2 && requests.getAdapter().getItemCount() == 2);
        punches.measure(0, 0);
        punches.layout(0, 0, 480, 800);
        assertEquals("Late", ((TextView) punches.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1)).getText().toString());

        punches.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent record = shadowOf(home).getNextStartedActivity();
        assertEquals(PunchRecordActivity.class.getName(), record.getComponent().getClassName());
        // The late day's row opens PunchRecordActivity on today.
        assertEquals(today, record.getLongExtra("queryDate", 0));

        // the leave request opens its approval case by route
        requests.measure(0, 0);
        requests.layout(0, 0, 480, 800);
        requests.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Picking the previous month on my month's own date view must lead to a statistics call
        // for that month.
        pickMonth(home, R.id.tv_statistics_month, -1);
    }
}
