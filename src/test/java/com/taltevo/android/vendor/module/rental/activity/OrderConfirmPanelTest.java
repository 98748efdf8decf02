/*
 * Books a site offering two items and opens the item panel from OrderConfirmActivity. The test
 * picks the second item and checks three results: the choice is stored and shown, the panel is
 * removed, and submitting after ticking the agreement creates an order on the server.
 */
package com.taltevo.android.vendor.module.rental.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.Arrays;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmPanelTest {
    private static final long HOUR = 3600000L;

    @Test
    public void anItemChosenInThePanelIsBookedWithTheOrder() {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Hall A", new BigDecimal("20"), Arrays.asList("Projector", "Whiteboard"), null, false);
        // A start one day ahead keeps the one-hour booking in the future.
        long start = System.currentTimeMillis() + 24 * HOUR;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("", com.taltevo.android.volley.vendor.tools.GsonHelper.toJson(
                        new AddRentalBillCommand(siteId, (byte) 0, start, start + HOUR)));
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // siteItems is set once the site has loaded, so the panel has entries to show.
        TestServer.await(() -> activity.siteItems != null);

        activity.itemsView.performClick();
        ShadowLooper.idleMainLooper();
        // The panel is found by the tag equal to its class name; the same lookup later must return
        // null once it closes.
        PanelHalfDialog panel = (PanelHalfDialog) activity.getSupportFragmentManager().findFragmentByTag(PanelHalfDialog.class.getName());
        SingleSwitchStringPanelFragment page = (SingleSwitchStringPanelFragment) panel.currentPanel();
        ListView list = page.findViewById(R.id.list_switch_items);
        // Rows follow the list passed to addSite, so position 1 is "Whiteboard".
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Whiteboard", activity.selectedItem);
        assertEquals("Whiteboard", activity.itemsView.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PanelHalfDialog.class.getName()));

        // The agreement must be ticked before submit; rentalBill is set only after the server
        // creates the order.
        activity.findViewById(R.id.tv_agreement).performClick();
        activity.findViewById(R.id.btn_submit).performClick();
        TestServer.await(() -> activity.rentalBill != null);
        assertTrue(server.rental.getOrder(activity.rentalBill.getRentalBillId()) != null);
    }
}
