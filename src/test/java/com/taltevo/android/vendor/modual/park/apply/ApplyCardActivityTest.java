/*
 * Robolectric tests of the parking card application form. A helper walks from the parking home
 * through the choice screen to the form, and another types a plate on the form's own key grid. The
 * first test submits the form for a company address and checks both the request stored by the
 * local server and the jump to the result screen. The second leaves the name empty on an employee
 * lot and checks that the form refuses to send.
 */
package com.taltevo.android.vendor.modual.park.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ApplyCardActivityTest {

    /**
     * The parking home's "apply" opens the choice, whose button opens the form. The form's extras (lot, privilege id and
     * type) have hidden keys, one key here: the lot arrives under it, as the form reads it.
     */
    private static ApplyCardActivity openForm(long lotId, boolean employees) {
        ParkMainActivity main = Robolectric.buildActivity(ParkMainActivity.class).setup().get();
        // The home screen's apply entry arrives from the server, so the helper waits until exactly
        // one child is present before clicking it.
        TestServer.await(() -> main.y.getChildCount() == 1);
        main.y.getChildAt(0).performClick();
        ApplyCardChooseActivity choose = Robolectric.buildActivity(ApplyCardChooseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        choose.applyButton.performClick();
        // This only checks that the choice screen targets the form; the form is then started from
        // the intent built below.
        assertEquals(ApplyCardActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        // The lot JSON sets employeeRequestFlag to 1 for an employee lot and to 0 otherwise, which
        // is how the two tests get different validation paths.
        Intent form = new Intent(choose, ApplyCardActivity.class).putExtra("", "{\"id\":" + lotId
                + ",\"ownerId\":7,\"name\":\"North lot\",\"flowMode\":1,\"employeeRequestFlag\":" + (employees ? 1 : 0) + "}");
        // visible() attaches the window on top of setup(), so the form's views are shown before
        // typePlate clicks them.
        return Robolectric.buildActivity(ApplyCardActivity.class, form).setup().visible().get();
    }

    private static void typePlate(ApplyCardActivity form, String plate) {
        // Clicking the first plate cell makes it the input target before any key is pressed.
        form.verificationCodeView.getEtList().get(0).performClick();
        // Each character is looked up by scanning every key row for a button whose label equals
        // it, and the first match is clicked. A character with no matching key is skipped without
        // any error, so the later assertion on the typed plate is what catches it.
        for (char c : plate.toCharArray()) {
            ViewGroup keyboard = form.keyboardNumberView;
            keyboard:
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
                for (int i = 0; i < keys.getChildCount(); i++) {
                    if (String.valueOf(c).equals(((Button) keys.getChildAt(i)).getText().toString())) {
                        keys.getChildAt(i).performClick();
                        // The labelled break ends the search across all rows as soon as a key is
                        // clicked, so one character gives at most one press.
                        break keyboard;
                    }
                }
            }
        }
    }

    @Test
    public void applyForCardInTheQueue() {
        LocalServer server = TestServer.start();
        long lotId = server.parking.addLot(7L, "North lot", "", "", "", Arrays.asList((byte) 1));
        long acme = server.parking.addOrganization("Acme", "Li Lei", "13800000000");
        // the user's current address is the company (no family: the form asks for the company's contact)
        AddressModel address = new AddressModel();
        // The current address is an organization, so the form fills the contact name and company
        // from the organization added to the server.
        address.setId(acme);
        address.setType(UserAuthAddressType.ORGANIZATION.getCode());
        AddressHelper.setCurrent(address);
        ApplyCardActivity form = openForm(lotId, false);
        // Both conditions are needed: the contact name shows that the server data has arrived, and
        // a non-null keyboardUtil shows that typing will be recorded.
        TestServer.await(() -> "Li Lei".equals(form.userNameText.getText().toString()) && form.keyboardUtil != null);
        assertEquals("Acme", form.companyNameText.getText().toString());

        typePlate(form, "粤B12345");
        // keyboardUtil.toString() returns the plate typed so far, which proves that each character
        // found its key.
        assertEquals("粤B12345", form.keyboardUtil.toString());
        form.submitButton.performClick();
        // The submit click posts a confirmation dialog; idling the looper shows it, and its
        // positive button confirms the submission.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still read it.
        TestServer.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        // The first stored request is read; the four fields show that the plate and the
        // organization's contact and name were sent together.
        Map<String, Object> request = server.parking.cardRequests().iterator().next();
        assertEquals("粤B12345", request.get("plateNumber"));
        assertEquals("Li Lei", request.get("plateOwnerName"));
        assertEquals("13800000000", request.get("plateOwnerPhone"));
        assertEquals("Acme", request.get("organizationName"));
        // a queue: the result screen shows the place in it
        assertEquals(ParkApplyResultActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void employeeApplicationWithoutNameIsRefused() {
        LocalServer server = TestServer.start();
        long lotId = server.parking.addLot(7L, "North lot", "", "", "", Arrays.asList((byte) 1));
        // An employee lot with no current address set, so the name must be typed by hand, and here
        // it is left empty.
        ApplyCardActivity form = openForm(lotId, true);
        TestServer.await(() -> form.keyboardUtil != null);
        form.addressNameEdit.setText("Acme");
        form.phoneNumberEdit.setText("13800000000");
        typePlate(form, "粤B12345");

        form.submitButton.performClick();
        assertEquals("Name is required", ShadowToast.getTextOfLatestToast());
        // Validation runs before any call to the server: the quota check endpoint received no
        // call.
        assertTrue(server.callsOf("/parking/checkIsMaxRequest").isEmpty());
    }
}
