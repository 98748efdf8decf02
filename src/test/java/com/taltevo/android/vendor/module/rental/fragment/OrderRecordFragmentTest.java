/*
 * Checks the user's order list and what its rows open. Bookings of a site added with true as the
 * last argument open an approval case in FlowCaseDetailActivity, while other bookings open
 * OrderDetailActivity. The test approves one case through its single button with an amount,
 * reopens the case to see it finished, and refreshes the list to see the new statuses.
 * RentalUtils.notifyToRefreshOrderList reloads the list, and every row check first lays the
 * RecyclerView out so that its holders exist.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.rest.flow.FlowCaseStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OrderRecordFragmentTest {
    private static final long HOUR = 3600000L;

    @Test
    public void myOrdersOpenDetailOrAnApprovalCaseThatIsApprovedWithAnAmount() throws Exception {
        LocalServer server = TestServer.start();
        // All bookings start a day from now, so none of them lies in the past.
        long start = System.currentTimeMillis() + 24 * HOUR;
        long room = server.rental.addSite("Room 1", BigDecimal.TEN, null, null, false);
        long hall = server.rental.addSite("Hall", BigDecimal.TEN, null, null, true);
        server.rental.book(hall, start + HOUR, start + 2 * HOUR);
        server.rental.book(room, start, start + HOUR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, OrderRecordFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        OrderRecordFragment fragment = (OrderRecordFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.recyclerView;
        // The list loads from the server asynchronously. Waiting for the first two bookings means
        // the later count of 3 shows that the refresh picked up the third.
        TestServer.await(() -> fragment.adapter.getItemCount() == 2);

        server.rental.book(hall, start, start + HOUR);
        RentalUtils.notifyToRefreshOrderList();
        TestServer.await(() -> fragment.adapter.getItemCount() == 3);
        // The RecyclerView gets no layout pass of its own here. Measuring it and laying it out at
        // 1000 × 2000 creates the row views, so findViewHolderForAdapterPosition does not return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is the hall booking just added and row 1 is the room booking. Each click starts an
        // activity, and each one is taken off the queue in turn.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent approval = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), approval.getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the booking's approval case, with its one button: approved with an amount, in hundredths; it comes back
        // finished, its buttons gone, and the booking waits for payment while the other one still waits for approval
        FlowCaseDetailActivity detail = open(approval);
        assertEquals(2, detail.content.getChildCount());
        Button approve = (Button) detail.content.getChildAt(1);
        assertEquals("Approve", approve.getText().toString());
        approve.performClick();
        // Runs the main looper so the amount dialog opened by the click is showing before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Views.find(dialog.getWindow().getDecorView(), EditText.class).setText("12.5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> server.workflow.buttonsFired().size() == 1);
        // The amount goes to the server in hundredths as a string: 12.5 × 100 = 1250.
        assertEquals("1250", server.workflow.buttonsFired().get(0).get("amount"));
        // Opening the same intent again reloads the case from the server; it is now finished, and
        // only its first child is left.
        detail = open(approval);
        assertEquals(FlowCaseStatus.FINISHED.getCode().byteValue(), detail.caseInfoView.mStatus);
        assertEquals(1, detail.content.getChildCount());
        RentalUtils.notifyToRefreshOrderList();
        // Row 0, now approved, waits for payment. Row 2, the hall booking at start + 1 h, was
        // never approved and still waits for approval.
        TestServer.await(() -> "Waiting for payment".equals(status(list, 0)));
        assertEquals("Waiting for approval", status(list, 2));
    }

    /**
     * Lays the list out again before reading a row's status text, because a refresh rebinds the
     * rows.
     */
    private static String status(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * Builds the case screen from an intent and waits until its case view exists, which happens
     * once the case has loaded.
     */
    private static FlowCaseDetailActivity open(Intent intent) {
        FlowCaseDetailActivity detail = Robolectric.buildActivity(FlowCaseDetailActivity.class, intent).setup().get();
        TestServer.await(() -> detail.caseInfoView != null);
        return detail;
    }
}
