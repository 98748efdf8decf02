/*
 * Drives the rental resource list fragment in Robolectric against a local test server. Two sites
 * are created, and one of them is booked tomorrow. The fragment is launched inside FragmentLaunch
 * by its class name. The test waits for the adapter to load both rows for today, switches the
 * calendar to tomorrow, and lays out the list to reach a bound row. It then taps a time cell and
 * checks that the resource detail screen is started for the booked room.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Calendar;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceDefaultPageFragmentTest {
    /**
     * One hour in milliseconds, used to place the booking ten to eleven hours after the start of
     * the day.
     */
    private static final long HOUR = 3600000L;

    @Test
    public void resourcesOfTheChosenDayOpenTheirDetail() throws Exception {
        LocalServer server = TestServer.start();
        long roomA = server.rental.addSite("Room A", BigDecimal.TEN, null, null, false);
        server.rental.addSite("Room B", BigDecimal.TEN, null, null, false);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The start of tomorrow from DateUtils.getDayMinTimes; both the booking and the later wait
        // on adapter.dayStart depend on this value.
        long tomorrowStart = DateUtils.getDayMinTimes(tomorrow.getTimeInMillis());
        server.rental.book(roomA, tomorrowStart + 10 * HOUR, tomorrowStart + 11 * HOUR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ResourceDefaultPageFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        ResourceDefaultPageFragment fragment = (ResourceDefaultPageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Loading is asynchronous, so the test polls until both sites arrive instead of asserting
        // right after setup.
        TestServer.await(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(DateUtils.getDayMinTimes(System.currentTimeMillis()), fragment.adapter.dayStart);

        // the user taps tomorrow on the calendar: tomorrow's bars, with Room A's booked hour taken
        Method click = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        // onDateClicked is not public, so reflection makes it callable to imitate a user's tap on
        // a date.
        click.setAccessible(true);
        click.invoke(fragment.calendarView, CalendarDay.from(tomorrow), true);
        TestServer.await(() -> fragment.adapter.dayStart == tomorrowStart);
        RecyclerView list = fragment.recyclerView;
        // A RecyclerView binds no view holders until it has been measured and laid out; without
        // these calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ResourceListAdapter.TimeViewHolder holder = (ResourceListAdapter.TimeViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Room A", holder.nameView.getText().toString());
        assertFalse(fragment.adapter.sites.get(0).getRules().get(4).getStatus() == 1);

        holder.roomTimeLayout.getChildAt(18).performClick();
        // Robolectric records startActivity calls instead of running them, so the shadow returns
        // the intent the tap produced.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResourceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(roomA), next.getSerializableExtra(""));
    }
}
