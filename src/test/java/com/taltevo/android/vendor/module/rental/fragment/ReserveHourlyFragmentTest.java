/*
 * Checks the hourly schedule fragment on its own: a ReserveHourlyFragment for a site priced 30 is
 * added to a launched screen, with 10:00-11:00 today already booked. A dragged range is priced; if
 * it crosses reserved time it is refused, with the bottom bar disabled and the border in the error
 * colour. A free range is handed to OrderConfirmActivity, and a tap on one free half hour replaces
 * an earlier drag. With a PM organisation current, a tap on a reserved half hour shows its order
 * in a dialog.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReserveHourlyFragmentTest {
    private static final long HOUR = 3600000L;

    @Test
    public void dragRangeIsPricedAndTakenTimeRefused() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Studio", new BigDecimal("30"), null, null, false);
        long today = DateUtils.getDayMinTimes(System.currentTimeMillis());
        server.rental.book(siteId, today + 10 * HOUR, today + 11 * HOUR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, OrderRecordFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        ReserveHourlyFragment fragment = ReserveHourlyFragment.newInstance(siteId);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Index n of the layout and of timeModels is the half hour starting n × 30 minutes after
        // midnight. Index 20 is 10:00-10:30, which is reserved, so its model is hidden.
        TestServer.await(() -> fragment.hourlyTimeLayout.getChildCount() == ResourceDetailActivity.HALF_HOURS);
        assertFalse(fragment.timeModels.get(20).isVisible());

        // 9:00 to 10:00 is free: priced from the two half-hour rules
        fragment.timeSelectView.select(18, 19);
        assertEquals(18, fragment.timeSelectView.selectStart);
        assertEquals(20, fragment.timeSelectView.selectEnd);
        assertEquals("30", fragment.tvTotalPrice.getText().toString());
        assertTrue(fragment.bottomBar.isEnabled());

        // 9:30 to 10:30 takes a reserved half hour: refused
        fragment.timeSelectView.select(19, 20);
        assertFalse(fragment.bottomBar.isEnabled());
        assertEquals(fragment.errorBorderColor, ((ColorDrawable) fragment.topBorderView.getBackground()).getColor());

        fragment.timeSelectView.select(18, 19);
        fragment.bottomBar.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());

        // after a drag over 19:00-21:00, a tap on a free half hour (17:00) becomes the selection shown and booked;
        // a property manager's tap on a reserved one shows its order
        fragment.timeSelectView.select(38, 41);
        fragment.hourlyTimeLayout.getChildAt(34).performClick();
        assertTrue(fragment.tvTimeRange.getText().toString().endsWith(" 17:00 - 17:30"));
        assertEquals("15", fragment.tvTotalPrice.getText().toString());
        fragment.bottomBar.performClick();
        AddRentalBillCommand booked = GsonHelper.fromJson(shadowOf(activity).getNextStartedActivity().getStringExtra(""), AddRentalBillCommand.class);
        assertEquals(today + 17 * HOUR, (long) booked.getStartTime());
        assertEquals(today + 17 * HOUR + HOUR / 2, (long) booked.getEndTime());
        // A tap on reserved child 20 shows its order in an AlertDialog only while a PM
        // organisation is current; the organisation is cleared afterwards.
        OrganizationHelper.setCurrent(GsonHelper.fromJson("{\"organizationType\":\"PM\"}", OrganizationDTO.class));
        fragment.hourlyTimeLayout.getChildAt(20).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        OrganizationHelper.setCurrent(null);
    }
}
