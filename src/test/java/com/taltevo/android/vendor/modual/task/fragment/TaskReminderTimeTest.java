/*
 * Hosts the reminder-time fragment in a bare activity and picks rows from the list pages its view
 * pager holds. The offset type is picked from page 0. Focusing the offset field moves the pager to
 * page 1, and a unit is then picked there. The fragment's selectedType and selectedUnit fields
 * carry the results the test checks.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.modual.task.TaskRemindUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskReminderTimeTest {

    @Test
    public void typingTheOffsetShowsTheUnitsAndPickingSetsTheReminder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskSetReminderTimeFragment fragment = new TaskSetReminderTimeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets the pager create its page fragments, which pick looks up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        pick(fragment, 0, 0);
        assertEquals(TaskRemindUtils.OffsetTimeType.BEFORE_START, fragment.selectedType);

        fragment.offsetEditText.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        // Focusing the offset field is what turns the pager to page 1, the page the unit is picked
        // from next.
        assertEquals(1, fragment.viewPager.getCurrentItem());
        pick(fragment, 1, 2);
        assertEquals("DAY", fragment.selectedUnit);
    }

    /**
     * Finds the page's list fragment by the "f" + page tag in the child fragment manager. It
     * forces a measure and layout at 1000 by 2000 so the RecyclerView creates row views without a
     * real layout pass, then clicks the given row and idles so the selection is applied. A row
     * beyond the laid-out children would make getChildAt return null.
     */
    private static void pick(TaskSetReminderTimeFragment fragment, int page, int row) {
        Fragment list = fragment.getChildFragmentManager().findFragmentByTag("f" + page);
        RecyclerView view = (RecyclerView) list.getView();
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        view.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
