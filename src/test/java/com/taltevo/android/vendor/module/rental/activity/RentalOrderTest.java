/*
 * Tests a booking's life through OrderConfirmActivity and OrderDetailActivity against the local
 * server. One test confirms and then cancels an unpaid booking. Another has a second booking
 * refused because it overlaps the first, and a third has cancelling refused for an order that has
 * started. confirm() builds the confirm screen from a serialized AddRentalBillCommand, and
 * clickDialog() presses a button on the latest dialog.
 */
package com.taltevo.android.vendor.module.rental.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;

import localserver.LocalServer;
import localserver.RentalEndpoints;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RentalOrderTest {
    private static final long HOUR = 3600000L;

    /**
     * The command is turned into JSON with GsonHelper and passed as an intent extra; setup() takes
     * the activity through resume.
     */
    private static OrderConfirmActivity confirm(long siteId, long start, long end) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("", com.taltevo.android.volley.vendor.tools.GsonHelper.toJson(
                        new AddRentalBillCommand(siteId, (byte) 0, start, end)));
        return Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
    }

    private static void clickDialog(int which) {
        // Idling first lets a dialog posted to the main thread appear; idling after runs the work
        // the click posted.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmBookingThenCancelItUnpaid() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Room 301", new BigDecimal("30"), Arrays.asList("Projector"), Arrays.asList("Leave the room tidy"), false);
        long start = System.currentTimeMillis() + 24 * HOUR;
        OrderConfirmActivity activity = confirm(siteId, start, start + 2 * HOUR);
        TestServer.await(() -> "Room 301".contentEquals(activity.siteNameView.getText()));

        activity.findViewById(R.id.btn_submit).performClick();
        // Without the agreement ticked, submit only shows a toast and no order is sent.
        assertEquals(activity.getString(R.string.rental_agreement_required), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_agreement).performClick();
        activity.findViewById(R.id.btn_submit).performClick();
        TestServer.await(() -> activity.rentalBill != null);
        // Two hours at price 30 give 60; compareTo ignores scale, so 60 and 60.00 both pass where
        // equals would not.
        assertEquals(0, new BigDecimal("60").compareTo(activity.rentalBill.getPayTotalMoney()));
        // Confirming the dialog shown after booking starts OrderDetailActivity, whose intent is
        // read next.
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        TestServer.await(() -> "Room 301".contentEquals(detail.siteNameView.getText()));
        assertEquals(View.VISIBLE, detail.countdownView.getVisibility());
        // Tapping the order state and confirming cancels; await waits for a dialog whose message
        // is the cancelled text.
        detail.orderStateView.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestServer.await(() -> {
            android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && detail.getString(R.string.order_cancelled).contentEquals(message.getText());
        });
        long id = activity.rentalBill.getRentalBillId();
        assertEquals(Byte.valueOf(RentalEndpoints.STATUS_CANCELLED), server.rental.getOrder(id).get("status"));
    }

    @Test
    public void bookedTimeIsRefused() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Court 2", new BigDecimal("10"), null, null, false);
        long start = System.currentTimeMillis() + 24 * HOUR;
        // The first booking covers start to start plus 2 h and the second start plus 1 h to plus 3
        // h, overlapping by one hour.
        OrderConfirmActivity first = confirm(siteId, start, start + 2 * HOUR);
        // Ticking the checkbox and calling submit() directly skips the clicks tested above.
        first.checkBox.setChecked(true);
        first.submit();
        TestServer.await(() -> first.rentalBill != null);

        OrderConfirmActivity second = confirm(siteId, start + HOUR, start + 3 * HOUR);
        second.checkBox.setChecked(true);
        second.submit();
        // The refusal arrives as this exact toast text, and the second screen gets no rentalBill.
        TestServer.await(() -> "the time is already booked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, second.rentalBill);
    }

    @Test
    public void startedOrderCannotBeCancelled() {
        LocalServer server = TestServer.start();
        long now = System.currentTimeMillis();
        // A running order whose times lie around now, with one slot already passed and one still
        // ahead.
        long id = server.rental.addOrder("Room 5", RentalEndpoints.STATUS_RUNNING, now - 2 * HOUR, now - HOUR, now + HOUR, 1.0, BigDecimal.TEN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("", id);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestServer.await(() -> detail.order != null);
        // The cancel view is still visible; confirming yields a toast, the order stays loaded and
        // the server keeps it running.
        assertEquals(View.VISIBLE, detail.cancelTextView.getVisibility());
        detail.cancelTextView.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(detail.getString(R.string.reservation_can_not_cancel), ShadowToast.getTextOfLatestToast());
        assertNotNull(detail.order);
        assertEquals(Byte.valueOf(RentalEndpoints.STATUS_RUNNING), server.rental.getOrder(id).get("status"));
    }
}
