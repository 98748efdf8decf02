/*
 * Opens the NCP approval form for flow case 31 and submits it twice. With only a remark filled in,
 * the server may see calls but must record no decision. With an employee count of 12, one decision
 * is recorded on the agree API carrying the remark, the count and the flow case id, and the
 * activity finishes.
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.workflow.custom.NcpApproveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class NcpApproveTest {

    @Test
    public void agreeingSendsTheRemarkAndEmployeeCountAndAnEmptyCountIsRefused() {
        LocalServer server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the agree operation is a hidden word (StringFog gives "" here, so the refuse branch is never taken)
        NcpApproveFragment.actionActivity(app, StringFog.decrypt(""), 31L);
        // The launch only recorded an intent on the application, so the host activity is built
        // from that intent.
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText remark = activity.findViewById(R.id.et_ncp_remark);
        EditText count = activity.findViewById(R.id.et_ncp_employee_num);

        remark.setText("back at work");
        activity.findViewById(R.id.btn_ncp_submit).performClick(); // no count: used to throw NumberFormatException
        // Waiting for at least one server call gives the submit without a count time to reach the
        // server, if it sends anything, before checking that no decision was stored.
        TestServer.await(() -> server.calls.size() > 0);
        assertEquals(0, server.workflow.ncpDecisions().size());

        count.setText("12");
        activity.findViewById(R.id.btn_ncp_submit).performClick();
        TestServer.await(() -> server.workflow.ncpDecisions().size() == 1);
        // Recorded decision fields are strings, so the count and flow case id are compared as "12"
        // and "31".
        Map<String, String> decision = server.workflow.ncpDecisions().get(0);
        assertEquals("ncp/agreeNcpEnterprise", decision.get("api"));
        assertEquals("12", decision.get("workEmployeeNum"));
        assertEquals("back at work", decision.get("remark"));
        assertEquals("31", decision.get("flowCaseId"));
        // The activity finishes only after the submit has been answered, so this waits before
        // asserting.
        TestServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
