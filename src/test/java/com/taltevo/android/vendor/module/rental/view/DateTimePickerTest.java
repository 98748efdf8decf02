/*
 * Exercises DateTimePicker three ways: opened from the resource detail screen's date field, and
 * shown standalone through two DateTimePickerUtil factories that pass the chosen time and its
 * label to a callback. The first test turns the month column to February and checks that the day
 * column is rebuilt to February's length. A confirm must then rewrite the date text and cause a
 * second day-rules request. The others check the default selection and the value passed on
 * confirm, and that the day column of the day-hour-minute picker grows when scrolled near its end.
 */
package com.taltevo.android.vendor.module.rental.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.DateFormat;

import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Calendar;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerTest {

    @Test
    public void pickAnotherDayOfTheResource() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Room 3", BigDecimal.TEN, null, null, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("", siteId);
        ResourceDetailActivity activity = Robolectric.buildActivity(ResourceDetailActivity.class, intent).setup().get();
        // Waiting for the time cells means the initial load has finished, so the final check can
        // expect exactly one more rules call after the date change.
        TestServer.await(() -> activity.roomTimeLayout.getChildCount() > 0);
        // The current year matters because both February's length and the expected date text
        // depend on it.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        activity.findViewById(R.id.tv_date).performClick();
        DateTimePicker picker = activity.datePicker;
        assertTrue(picker.isShowing());
        // the user turns the month to February: the days follow it
        picker.pickers.get(DateTimePickerUtil.PATTERN_MONTH).setCurrentItem(1);
        Calendar february = Calendar.getInstance();
        february.set(year, Calendar.FEBRUARY, 1);
        // In a leap year this expects 29 entries, otherwise 28.
        assertEquals(february.getActualMaximum(Calendar.DAY_OF_MONTH), picker.dataLists.get(DateTimePickerUtil.PATTERN_DAY).size());
        // Index 9 is the tenth entry, hence 02-10 in the date text checked below.
        picker.pickers.get(DateTimePickerUtil.PATTERN_DAY).setCurrentItem(9);
        picker.confirmView.performClick();

        assertEquals(year + "-02-10", activity.dateView.getText().toString());
        assertTrue(!picker.isShowing());
        // One rules request came from the initial load and the second from the date change.
        TestServer.await(() -> server.callsOf("rental/findRentalSiteDayRules").size() == 2);
    }

    @Test
    public void dayHourMinutePickerAndItsGrowingDays() {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 30);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // One-element arrays let the lambda store results that the test reads after the confirm
        // click.
        long[] picked = new long[1];
        String[] text = new String[1];
        DateTimePicker picker = DateTimePickerUtil.showDateTimePicker(RuntimeEnvironment.getApplication(), at.getTimeInMillis(), 0L,
                (dateTimePicker, time, label) -> {
                    picked[0] = time;
                    text[0] = label;
                });
        Picker days = picker.pickers.get(DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK);
        assertEquals("Today", days.getItem(days.getPosition()));
        picker.confirmView.performClick();
        assertEquals(at.getTimeInMillis(), picked[0]);
        // A time of 10:30 today should give a label that begins with Today followed by the hour
        // 10.
        assertTrue(text[0].startsWith("Today 10"));

        // scrolled near its end, the day column grows by 20 days
        int size = picker.dataLists.get(DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK).size();
        // Selecting the item five from the end is expected to append 20 days, so a column of N
        // entries becomes N + 20.
        days.setCurrentItem(size - 5);
        assertEquals(size + 20, picker.dataLists.get(DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK).size());
        Calendar next = (Calendar) at.clone();
        next.add(Calendar.DAY_OF_YEAR, 1);
        // After the growth, position 41 is expected to show tomorrow's month and day in its first
        // five characters, formatted MM-dd.
        days.setCurrentItem(41);
        assertEquals(DateFormat.format("MM-dd", next).toString(), days.getItem(days.getPosition()).substring(0, 5));
    }

    @Test
    public void dayHourPickerAnswersTheChosenHour() {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        long[] picked = new long[1];
        String[] text = new String[1];
        DateTimePicker picker = DateTimePickerUtil.showDayHourPicker(RuntimeEnvironment.getApplication(), at.getTimeInMillis(),
                (dateTimePicker, time, label) -> {
                    picked[0] = time;
                    text[0] = label;
                });
        // Position 15 is expected to mean hour 15, so the awaited time is the start time with its
        // hour changed from 10 to 15.
        picker.pickers.get(DateTimePickerUtil.PATTERN_HOUR).setCurrentItem(15);
        picker.confirmView.performClick();
        at.set(Calendar.HOUR_OF_DAY, 15);
        assertEquals(at.getTimeInMillis(), picked[0]);
        assertTrue(text[0].endsWith(" 15"));
    }
}
