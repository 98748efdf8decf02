/*
 * Opens a task's detail screen against the local server and walks a child task through being
 * marked done. The screen shows a header row and child rows. Each child row has a done button that
 * asks for confirmation, then shows a second dialog once the server has the task done, and is
 * hidden afterwards. The test then replays that row's confirm handler directly, so the server
 * refuses, and expects a dialog whose positive button offers to reload. The adapter's dialog field
 * is state the test reads, sets to null and waits on.
 */
package com.taltevo.android.vendor.modual.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    @Test
    public void markingAChildTaskDoneReloadsTheDetailAndAgainIsRefused() {
        LocalServer server = TestServer.start();
        // The returned id is what the detail activity is opened with; the header plus two child
        // rows make up the three list children waited for below.
        long id = server.tasks.addTask("Spring fair", "Booths and posters", "Print posters", "Book the hall");
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TaskDetailActivity.actionActivity(from, id);
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // Row 0 is the header and child rows follow it, which is why the header background is read
        // from child 0 and the done button from child 1.
        TestServer.await(() -> activity.listView.getChildCount() == 3);
        View background = activity.listView.getChildAt(0).findViewById(R.id.task_detail_header_background);
        // A height above zero shows the header background was sized after layout, which relies on
        // the visible() call when the activity was built.
        assertTrue(background.getLayoutParams().height > 0);

        View done = activity.listView.getChildAt(1).findViewById(R.id.btn_child_task_done);
        done.performClick();
        confirm(activity.childTaskAdapter.dialog);
        long child = activity.childTaskAdapter.children.get(0).getId();
        // Both conditions are needed: the server must record the child as done, and the result
        // dialog must be showing before it is confirmed next.
        TestServer.await(() -> server.tasks.isDone(child) && activity.childTaskAdapter.dialog.isShowing());
        confirm(activity.childTaskAdapter.dialog);
        TestServer.await(() -> activity.listView.getChildAt(1).findViewById(R.id.btn_child_task_done).getVisibility() == View.GONE);

        // the row of a task done elsewhere: the server refuses, and the dialog offers to reload
        activity.childTaskAdapter.dialog = null;
        // The adapter's dialog was just cleared, so the wait below can only pass once a new dialog
        // has been created and shown.
        com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter.ViewHolder holder =
                (com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter.ViewHolder) activity.listView.getChildViewHolder(activity.listView.getChildAt(1));
        // Calling the static confirm handler with this holder bypasses the now hidden button and
        // sends the done request for a child the server already has as done.
        com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter.ViewHolder.onDialogConfirm(holder);
        TestServer.await(() -> activity.childTaskAdapter.dialog != null && activity.childTaskAdapter.dialog.isShowing());
        assertEquals(activity.getString(R.string.task_detail_reload),
                activity.childTaskAdapter.dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /**
     * Idling first lets a just-requested dialog show so its positive button exists; idling after
     * the click runs the work it posted before the caller goes on.
     */
    private static void confirm(AlertDialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
