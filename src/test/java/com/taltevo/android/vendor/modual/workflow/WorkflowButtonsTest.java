/*
 * Drives two workflow button listeners against a local test server and checks what each one sends.
 * Each test starts its own server and puts a bare Button on a Robolectric activity as the only
 * content. It attaches the listener, clicks the button, then plays the user's part in the dialog
 * or popup the listener opens. The assertions read back what the server recorded.
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;
import com.taltevo.rest.flow.FlowButtonDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class WorkflowButtonsTest {

    @Test
    public void aReservationIsApprovedWithTheAmountInHundredths() {
        LocalServer server = TestServer.start();
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View button = new Button(activity);
        activity.setContentView(button);
        // From the assertions below, the first DTO argument arrives as buttonId 3 and the second
        // as flowCaseId 40.
        button.setOnClickListener(new OnReservationWorkflowButtonListener(activity, new FlowButtonDTO(3L, 40L, "Approve")));

        button.performClick();
        // Idle the main looper so the work the click posted runs and the amount dialog is showing
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = Views.find(dialog.getWindow().getDecorView(), EditText.class);
        // In double arithmetic 0.29 * 100 is slightly below 29, so expecting "29" checks that the
        // conversion to hundredths does not simply drop the fraction.
        input.setText("0.29");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The request completes asynchronously, so poll until the server has recorded exactly one
        // button fire.
        TestServer.await(() -> server.workflow.buttonsFired().size() == 1);
        Map<String, String> fired = server.workflow.buttonsFired().get(0);
        assertEquals("29", fired.get("amount")); // truncated to 28 before
        assertEquals("40", fired.get("flowCaseId"));
        assertEquals("3", fired.get("buttonId"));
    }

    @Test
    public void anOAApprovalIsWithdrawnUnderAProgressThatBackDoesNotClose() {
        LocalServer server = TestServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View button = new Button(activity);
        activity.setContentView(button);
        // Kept in a local so the test can reach the popup and progress dialog the listener holds.
        OnOAApprovalWorkflowButtonListener listener = new OnOAApprovalWorkflowButtonListener(activity, new FlowButtonDTO(5L, 41L, "Resubmit"));
        button.setOnClickListener(listener);

        button.performClick();
        // The click opened the resubmit popup, and its withdraw button starts the withdrawal under
        // the progress dialog.
        listener.resubmitPopup.getContentView().findViewById(R.id.btn_oa_withdraw).performClick();
        assertTrue(listener.progressDialog.isShowing());
        // dispatchKeyEvent returning true means the dialog consumed Back, and it must stay showing
        // until the request ends.
        assertTrue(listener.progressDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        // The progress dialog is expected to close only once case 41 is withdrawn on the server
        // and the activity is finishing.
        TestServer.await(() -> server.workflow.isWithdrawn(41L) && activity.isFinishing());
        assertTrue(!listener.progressDialog.isShowing());
    }
}
