/*
 * Opens OrderDetailActivity for orders seeded on the local test server and checks what it shows
 * and how a renewal changes the order. Each test first waits for the site name to appear, because
 * the order loads asynchronously, before reading other fields. The renewal test clicks renew,
 * confirms the picker's default choice and accepts the confirmation dialog. It then waits for the
 * new price and reads the end time back from the server.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class VipParkingOrderDetailTest {
    private static final long HOUR = 3600000L;

    @Test
    public void cancelledOrderShowsItsStatusText() {
        LocalServer server = TestServer.start();
        long now = System.currentTimeMillis();
        long id = server.rental.addOrder("VIP space 9", (byte) 3, now - HOUR, now, now + HOUR, 1.0, new BigDecimal("10"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("", id);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestServer.await(() -> "VIP space 9".contentEquals(activity.binding.tvSiteName.getText()));
        assertEquals(activity.getString(R.string.order_cancelled), activity.binding.tvStatus.getText().toString());
    }

    @Test
    public void renewRunningOrderByOneStep() {
        LocalServer server = TestServer.start();
        long now = System.currentTimeMillis();
        // The order starts one hour ago and ends one hour from now; one renewal step is expected
        // to double the shown price from 10 to 20.0.
        long id = server.rental.addOrder("VIP space 8", (byte) 2, now - HOUR, now - HOUR, now + HOUR, 2.0, new BigDecimal("10"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("", id);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestServer.await(() -> "VIP space 8".contentEquals(activity.binding.tvSiteName.getText()));

        activity.binding.btnRenew.performClick();
        activity.renewPicker.confirmView.performClick();
        // The dialog appears only after the picker is confirmed, so the test waits for it rather
        // than reading null from ShadowDialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "20.0".equals(String.valueOf(activity.binding.tvPrice.getText())));
        // The end time moves from now plus one hour to now plus three hours.
        assertEquals(now + 3 * HOUR, server.rental.getOrder(id).get("endTime"));
    }
}
