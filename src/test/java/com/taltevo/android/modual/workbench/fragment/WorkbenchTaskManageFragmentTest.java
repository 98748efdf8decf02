/*
 * Robolectric tests for the workbench task list fragment when it is opened for the APPLY relation
 * type. A local server holds the tasks. The fragment is added to a bare activity, and each test
 * waits until its RecyclerView shows rows before checking the title, the status text, what a click
 * opens and the reload. The helper myApplicationsIn creates and commits the fragment, then blocks
 * until exactly one row is shown, so every test seeds one task before calling it. The second test
 * replaces the adapter's data directly, because the flag it checks does not come from the local
 * server.
 */
package com.taltevo.android.modual.workbench.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchTaskManageFragmentTest {

    /** The list of my applications, shown once its one application has arrived. */
    private static WorkbenchTaskManageFragment myApplicationsIn(AppCompatActivity activity) {
        WorkbenchTaskManageFragment fragment = WorkbenchTaskManageFragment.newInstance(0, 0L, GeneralTaskRelationType.APPLY.getCode(), null);
        // commitNow attaches the fragment synchronously, so its view exists before the await
        // lambda starts reading mRecyclerView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The condition is an exact count of 1, so a caller that seeds more than one task would
        // not satisfy it here.
        TestServer.await(() -> fragment.mRecyclerView.getChildCount() == 1);
        return fragment;
    }

    @Test
    public void myApplicationsAreListedOpenTheirFlowCaseAndReloadWhenTheOrganizationChanges() {
        // Each test starts its own server, so tasks seeded in one test do not show up in another.
        LocalServer server = TestServer.start();
        server.launchpad.addTask("Leave request", null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkbenchTaskManageFragment fragment = myApplicationsIn(activity);
        // mTaskCount has to agree with the single task seeded on the server.
        assertEquals(1, fragment.mTaskCount);
        TextView title = fragment.mRecyclerView.getChildAt(0).findViewById(R.id.tv_title);
        TextView lane = fragment.mRecyclerView.getChildAt(0).findViewById(R.id.tv_flow_lane);
        assertEquals("Leave request", title.getText().toString());
        // The lane label of a freshly added server task reads as the "processing" status string.
        assertEquals(activity.getString(R.string.task_manage_status_processing), lane.getText().toString());

        fragment.mRecyclerView.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the click's target is
        // read back from the shadow.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The second task is not shown until the fragment reloads, which the change of current
        // address below triggers.
        server.launchpad.addTask("Expense claim", null);
        AddressModel address = new AddressModel();
        AddressHelper.setCurrent(address);
        // Idling the main looper runs whatever the address change queued, and the await then waits
        // for the reload to show both rows.
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> fragment.mRecyclerView.getChildCount() == 2);
    }

    @Test
    public void anApplicationThatNeedsNoEvaluationOpensItsFlowCaseWithoutOne() {
        LocalServer server = TestServer.start();
        server.launchpad.addTask("Leave request", null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkbenchTaskManageFragment fragment = myApplicationsIn(activity);
        // the same application as a server sends it with its evaluation flag, which the local server leaves out
        List<GeneralTaskModel> tasks = new ArrayList<>();
        // Gson builds the DTO from JSON that includes needEvaluate set to 0, and the model wraps
        // that DTO.
        tasks.add(new GeneralTaskModel(new Gson().fromJson(
                "{\"id\":7,\"title\":\"Leave request\",\"taskType\":2,\"status\":1,\"needEvaluate\":0}", GeneralTaskDTO.class)));
        // setTasks swaps the row shown for one whose needEvaluate field is set explicitly, and the
        // idle lays the row out before it is clicked.
        fragment.mAdapter.setTasks(tasks);
        shadowOf(Looper.getMainLooper()).idle();

        fragment.mRecyclerView.getChildAt(0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 separates a missing extra from an explicit 0: if the extra were
        // absent, the assertion would see -1 and fail.
        assertEquals(0, opened.getByteExtra("needEvaluate", (byte) -1));
    }
}
