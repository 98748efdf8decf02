/*
 * Seeds two SMS templates on the local server and shows the template picker with T1 preselected.
 * Tapping the second row must set selectedCode to T2 and move the checked mark from row 0 to row
 * 1. Rows are cast to Checkable, so the picker's row views have to implement it.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TaskSmsTemplateTest {

    @Test
    public void tappingATemplatePicksItsCode() {
        LocalServer server = TestServer.start();
        server.tasks.addSmsTemplate("T1", "Your task is due soon");
        server.tasks.addSmsTemplate("T2", "Your task is overdue");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskSetSmsTemplateFragment fragment = TaskSetSmsTemplateFragment.Companion.newInstance("T1");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's root view is the RecyclerView itself, so the cast only holds while the
        // layout has no wrapper.
        RecyclerView list = (RecyclerView) fragment.getView();
        // Rows appear only after the server returns the templates, so the test waits for both
        // before checking the preselection.
        TestServer.await(() -> list.getChildCount() == 2);
        assertTrue(((Checkable) list.getChildAt(0)).isChecked());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("T2", fragment.selectedCode);
        // Check marks change only when the rows are rebound after the selection, so this waits
        // instead of asserting at once.
        TestServer.await(() -> ((Checkable) list.getChildAt(1)).isChecked() && !((Checkable) list.getChildAt(0)).isChecked());
    }
}
