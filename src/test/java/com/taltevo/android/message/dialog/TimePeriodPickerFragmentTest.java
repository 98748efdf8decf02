/*
 * Drives the time period picker inside a real activity. It turns the date, hour and minute wheels,
 * taps confirm, and then checks two things: the timestamp handed to the callback and that the
 * fragment has removed itself. The expected value is built from the current clock in the China
 * locale. It takes date item 1 as tomorrow, hour item 9 as 09 and minute item 2 as 30 on a
 * quarter-hour wheel.
 */
package com.taltevo.android.message.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePeriodPickerFragmentTest {

    @Test
    public void confirmGivesTomorrowAtThePickedQuarterHourAndClosesThePanel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TimePeriodPickerFragment picker = (TimePeriodPickerFragment) TimePeriodPickerFragment.newBuilder().build(activity);
        // A one-element array lets the anonymous callback write the confirmed timestamp back; it
        // stays 0 if onConfirm never runs, which the equality check would catch.
        long[] picked = {0};
        picker.setTimePickerDialogCallback(new TimePickerDialogCallback() {
            @Override
            public boolean onConfirm(String checkedTime, long timestamp) {
                picked[0] = timestamp;
                return true;
            }

            @Override
            public void onClear() {
            }
        });
        // commitNow attaches the fragment synchronously, so its wheels and confirm button can be
        // looked up right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();

        ((WheelView) picker.a(R.id.picker_date)).setCurrentItem(1);
        ((WheelView) picker.a(R.id.picker_hour)).setCurrentItem(9);
        ((WheelView) picker.a(R.id.picker_minute)).setCurrentItem(2);
        picker.a(R.id.tv_confirm).performClick();
        // Drains queued main-thread work so the confirm handling and the fragment removal have run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar expected = Calendar.getInstance(Locale.CHINA);
        expected.add(Calendar.DAY_OF_YEAR, 1);
        expected.set(Calendar.HOUR_OF_DAY, 9);
        // Minute item 2 on a wheel stepping by 15 is the third entry: 0, 15, 30.
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(expected.getTimeInMillis(), picked[0]);
        // isAdded false means the panel closed itself after the confirm.
        assertFalse(picker.isAdded());
    }
}
