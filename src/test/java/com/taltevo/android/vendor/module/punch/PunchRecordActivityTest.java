/*
 * Checks the day record page and one lunar date conversion. The first test seeds a late clock-in
 * for today, a go-out punch and a business-trip request without a flow case. It then expects two
 * log rows, today marked abnormal, a lunar date line, a go-out row that opens its detail with the
 * address, and a banner that opens the request list. The second test sets a LunarCalendar to a new
 * date starting from January 31 and checks that it keeps the day asked for and gives the matching
 * lunar month and day.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchApplicationListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.lunar.calendar.LunarCalendar;
import localserver.LocalServer;
import localserver.PunchStatisticsEndpoints;

@RunWith(RobolectricTestRunner.class)
public class PunchRecordActivityTest {
    private LocalServer server;

    @After
    public void stop() {
        // Only the first test starts a server; in the lunar test the field stays null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theDayShowsItsPunchesGoOutDetailsAndRequests() {
        server = TestServer.start();
        long today = PunchDateUtils.getTodayTime();
        Map<String, Object> late = new LinkedHashMap<>();
        late.put("id", 1L);
        late.put("punchType", 0);
        late.put("punchDate", today);
        // 9 * 3,600,000 + 600,000 ms is 09:10, listed below as "Clock in  09:10". clockStatus 1
        // makes this punch late.
        late.put("punchTime", 9 * 3600_000L + 600_000L);
        late.put("clockStatus", 1);
        server.punch.punches.add(late);
        Map<String, Object> goOut = new LinkedHashMap<>();
        goOut.put("id", 1L);
        // The go-out punch is kept in its own server list, with the address and image URI that its
        // detail page shows.
        goOut.put("punchType", 8);
        goOut.put("punchDate", today);
        goOut.put("punchTime", 14 * 3600_000L);
        goOut.put("address", "3 Park Road");
        goOut.put("imgUri", "cs://1/photo.jpg");
        server.punch.goOutPunches.add(goOut);
        Map<String, Object> trip = new LinkedHashMap<>();
        // A request by ME with no flowCaseId; requestType 1 appears in the banner as a business
        // trip.
        trip.put("userId", PunchStatisticsEndpoints.ME);
        trip.put("requestType", 1);
        trip.put("punchDate", today);
        trip.put("description", "Client visit");
        server.punchStatistics.exceptionRequests.add(trip);

        // The page opens on the day passed in queryDate.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PunchRecordActivity.class).putExtra("queryDate", today);
        PunchRecordActivity record = Robolectric.buildActivity(PunchRecordActivity.class, start).setup().get();
        RecyclerView logs = record.findViewById(R.id.rv_punch_record);
        // Two rows are expected, the clock-in and the go-out. Today must also be among the
        // decorator's abnormal days because of the late punch.
        TestServer.await(() -> logs.getAdapter().getItemCount() == 2
                && record.punchDecorator.abnormalDays.contains(CalendarDay.from(new Date(today))));
        assertTrue(((TextView) record.findViewById(R.id.tv_punch_record_lunar)).getText().toString().startsWith("Lunar month"));
        logs.measure(0, 0);
        logs.layout(0, 0, 480, 800);
        assertEquals("Clock in  09:10", ((TextView) logs.findViewHolderForAdapterPosition(0).itemView
                .findViewById(android.R.id.text1)).getText().toString());

        // Row 1 is the go-out punch; clicking it starts PunchOutDetailActivity, which is then
        // built from that intent.
        logs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(record).getNextStartedActivity();
        PunchOutDetailActivity detail = Robolectric.buildActivity(PunchOutDetailActivity.class, detailIntent).setup().get();
        TextView detailText = detail.findViewById(R.id.tv_punch_out_detail);
        TestServer.await(() -> String.valueOf(detailText.getText()).contains("3 Park Road"));

        // a request without a flow case: the banner opens the list of requests
        TextView banner = record.findViewById(R.id.punch_record_banner);
        assertEquals("Business trip: Client visit", banner.getText().toString());
        banner.performClick();
        Intent listIntent = shadowOf(record).getNextStartedActivity();
        assertNotNull(listIntent);
        assertEquals(PunchApplicationListActivity.class.getName(), listIntent.getComponent().getClassName());
        PunchApplicationListActivity list = Robolectric.buildActivity(PunchApplicationListActivity.class, listIntent).setup().get();
        ViewGroup rows = list.findViewById(R.id.punch_application_list);
        TestServer.await(() -> rows.getChildCount() == 1);
    }

    @Test
    public void aLunarDateSetFieldByFieldFromThe31stLandsOnTheDaySet() {
        Calendar january31 = Calendar.getInstance();
        january31.set(2024, Calendar.JANUARY, 31);
        LunarCalendar lunar = new LunarCalendar(january31);
        // Starting from January 31, the new date must come out as February 15 itself, not a day
        // carried past the end of February.
        lunar.set(2024, Calendar.FEBRUARY, 15);
        assertEquals(Calendar.FEBRUARY, lunar.get(Calendar.MONTH));
        assertEquals(15, lunar.get(Calendar.DAY_OF_MONTH));
        // 2024-02-15: the sixth day of the first lunar month
        assertEquals(1, lunar.month);
        assertEquals(6, lunar.day);
    }
}
