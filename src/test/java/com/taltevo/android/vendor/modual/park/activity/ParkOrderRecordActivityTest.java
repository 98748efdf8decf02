/*
 * Robolectric test of the parking order record screen against a local test server. It seeds two
 * recharges of different ages and one rental order, waits for the asynchronous list to load, and
 * switches the period filter through its dialog so that the older recharge appears. It then lays
 * out the list, taps a row, and builds the detail activity from the captured intent to check the
 * order it received.
 */
package com.taltevo.android.vendor.modual.park.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ParkOrderRecordActivityTest {
    /**
     * One day in milliseconds, 86,400,000. Keeping it long matters below: 60 * DAY =
     * 5,184,000,000, which is past the int maximum of 2,147,483,647.
     */
    private static final long DAY = 24 * 3600000L;

    @Test
    public void recordsOfThePeriodOpenTheirDetail() {
        LocalServer server = TestServer.start();
        long now = System.currentTimeMillis();
        // Ten days old, so it is in the first list of two rows; the 60-day recharge is left out
        // until the three-month period is picked and the count becomes three.
        server.parking.addRecharge("A12345", 3, new BigDecimal("300"), now - 10 * DAY);
        server.parking.addRecharge("B67890", 1, new BigDecimal("100"), now - 60 * DAY);
        // A rental order created now, which is the second row of the first list alongside the
        // ten-day recharge.
        server.rental.addOrder("VIP space 5", (byte) 2, now, now, now + DAY, 1.0, BigDecimal.TEN);
        ParkOrderRecordActivity activity = Robolectric.buildActivity(ParkOrderRecordActivity.class).setup().get();
        // The list is filled asynchronously from the server, so the test waits on the adapter
        // count rather than reading it at once.
        TestServer.await(() -> activity.r.getItemCount() == 2);

        // the user picks "last three months": the older recharge comes in
        activity.o.performClick();
        // Runs the posted work so the period dialog exists before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the dialog is the three-month option, as the label assertion that follows
        // confirms.
        shadowOf(dialog.getListView()).performItemClick(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Last three months", activity.o.getText().toString());
        TestServer.await(() -> activity.r.getItemCount() == 3);
        // Index 2 of getCompoundDrawables is the right-hand drawable of the period view.
        assertTrue(activity.o.getCompoundDrawables()[2] != null);

        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Robolectric runs no layout pass on its own; measuring and laying out at 1000x2000 binds
        // the view holders, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // After the refresh, position 1 holds the ten-day recharge, which is why the detail then
        // shows its plate, 3 months and 300.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent the row click started carries the order, so the detail is built from that
        // intent and not from a fresh one.
        RechargeOrderDetailActivity detail = Robolectric.buildActivity(RechargeOrderDetailActivity.class, next).setup().get();
        assertEquals("A12345", detail.order.getPlateNumber());
        assertTrue(detail.textView.getText().toString().startsWith("A12345: 3 month(s), 300"));
    }
}
