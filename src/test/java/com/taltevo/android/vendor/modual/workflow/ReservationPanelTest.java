/*
 * Attaches the reservation workflow button listener to a bare Button for flow case 42, with two
 * options. A preset of 30.00 carries 3000, and "Another amount" carries null. Picking the preset
 * fires the button at once with amount "3000". Picking the other opens an input dialog, where 12.5
 * is sent as "1250" along with flow case id "42". pick finds the half-screen panel the listener
 * shows and clicks a row of its list.
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;
import com.taltevo.rest.flow.FlowButtonDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReservationPanelTest {

    /**
     * Idles so the panel fragment is committed, finds it by its class-name tag and takes the list
     * of its current panel. The row view comes from the adapter because the ListView has no
     * laid-out children, and performItemClick uses the position as the id. It idles again so the
     * choice is handled.
     */
    private static void pick(AppCompatActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        PanelHalfDialog panel = (PanelHalfDialog) activity.getSupportFragmentManager().findFragmentByTag(PanelHalfDialog.class.getName());
        ListView list = ((SingleSwitchStringPanelFragment) panel.currentPanel()).findViewById(R.id.list_switch_items);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOfferedAmountApprovesAtOnceAnotherIsAskedFor() {
        LocalServer server = TestServer.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View button = new Button(activity);
        activity.setContentView(button);
        button.setOnClickListener(new OnReservationWorkflowButtonListener(activity, new FlowButtonDTO(3L, 42L, "Approve"),
                Arrays.asList("30.00", "Another amount"), Arrays.asList(3000L, null)));

        button.performClick();
        pick(activity, 0);
        // The button is fired through the server asynchronously, so the test waits for the
        // server's record.
        TestServer.await(() -> server.workflow.buttonsFired().size() == 1);
        assertEquals("3000", server.workflow.buttonsFired().get(0).get("amount"));

        button.performClick();
        pick(activity, 1);
        // The null amount paired with "Another amount" is what leads to the input dialog, which is
        // the latest dialog shown.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = Views.find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText("12.5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> server.workflow.buttonsFired().size() == 2);
        // Amounts are sent in hundredths: 12.5 becomes 1250 here, as 30.00 was carried as 3000.
        assertEquals("1250", server.workflow.buttonsFired().get(1).get("amount"));
        assertEquals("42", server.workflow.buttonsFired().get(1).get("flowCaseId"));
    }
}
