/*
 * Robolectric tests of the page reached from the parking home's single function: plate entry on an
 * on-screen keyboard, plate queries, and card renewal with its order. openMonthCardPage builds the
 * home, waits for its one child, can save a plate through ParkHelper, then taps the child. It
 * replays the started intent with the page made visible, so touch events reach it. addLot seeds a
 * lot with function code 5 plus a province and a city; tests may change the lot's map afterwards,
 * before the page opens. pressKey finds a key by its label across the keyboard's rows.
 */
package com.taltevo.android.vendor.modual.park.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ParkMoreActivityTest {

    /** The parking home of a lot whose only function is the monthly card, then its plate keyboard page. */
    private static ParkMoreActivity openMonthCardPage(String savedPlate) {
        ParkMainActivity main = Robolectric.buildActivity(ParkMainActivity.class).setup().get();
        // The wait on one child also makes sure the lot has loaded before the plate is saved and
        // the child tapped.
        TestServer.await(() -> main.y.getChildCount() == 1);
        if (savedPlate != null) {
            // the saved plate's key is a hidden string, the same empty key the device id (read by the first request) uses
            ParkHelper.putString(StringFog.decrypt(""), savedPlate);
        }
        main.y.getChildAt(0).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        // visible() attaches the window so dispatched touches are handled.
        ParkMoreActivity page = Robolectric.buildActivity(ParkMoreActivity.class, more).setup().visible().get();
        // Idles work posted during setup, such as filling in the plate, before the caller reads
        // it.
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static long addLot(LocalServer server) {
        long lotId = server.parking.addLot(7L, "North lot", "", "", "", Arrays.asList((byte) 5));
        // The lot's map is changed after addLot, so the server's answers carry province 粤 and city
        // B.
        server.parking.lot(lotId).put("province", "粤");
        server.parking.lot(lotId).put("city", "B");
        return lotId;
    }

    private static void pressKey(ParkMoreActivity page, String key) {
        // The children of page.y are walked as rows, each a ViewGroup whose children are cast to
        // Button.
        ViewGroup keyboard = page.y;
        for (int row = 0; row < keyboard.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
            for (int i = 0; i < keys.getChildCount(); i++) {
                // Keys are matched by label; the first match is clicked and the search stops.
                if (key.equals(((Button) keys.getChildAt(i)).getText().toString())) {
                    keys.getChildAt(i).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no key " + key);
    }

    @Test
    public void plateKeyboardPage() {
        LocalServer server = TestServer.start();
        addLot(server);
        ParkMoreActivity page = openMonthCardPage("");
        // no plate typed before: the lot's province and city start it; a plate needs 7 characters to be queried
        assertEquals("粤B", page.x.toString());
        // The prefix is only two characters, below the seven required, so the query stays
        // disabled.
        assertFalse(page.queryButton.isEnabled());

        // Tapping entry 2 of getListEditText(), the first entry after the two prefix characters,
        // is expected to make page.x show.
        page.u.getListEditText().get(2).performClick();
        assertTrue(page.x.isShow());
        for (String key : new String[]{"1", "2", "3", "4", "5"}) {
            pressKey(page, key);
        }
        // Five keys after the two-character prefix make seven characters, which enables the query.
        assertEquals("粤B12345", page.x.toString());
        assertTrue(page.queryButton.isEnabled());
        // a touch on the page hides the keyboard
        View root = page.findViewById(R.id.ll_park_more);
        // A single ACTION_DOWN at (5, 5) on the page root is sent, with no up event.
        root.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(page.x.isShow());

        // no card for the plate: the user is offered to apply
        page.queryButton.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ApplyCardChooseActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // the plate queried is restored the next time
        assertEquals("粤B12345", openMonthCardPage(null).x.toString());
    }

    @Test
    public void carLockConfirmOpensItsWebPage() {
        LocalServer server = TestServer.start();
        // The lot keeps a single function, so the home still shows the one child that
        // openMonthCardPage waits for.
        server.parking.lot(addLot(server)).put("functions", Arrays.asList((byte) 3)); // the car lock
        ParkMoreActivity page = openMonthCardPage(null);
        // setText writes the plate straight into page.x, skipping the keyboard.
        page.x.setText("粤B12345");
        page.queryButton.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming opens a WebViewFragment through FragmentLaunch.
        assertEquals(WebViewFragment.class.getName(),
                shadowOf(page).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));
    }

    @Test
    public void renewExpiredCardOrderIsMadeAndLeftUnpaid() {
        LocalServer server = TestServer.start();
        long lotId = addLot(server);
        // 900 for 3 months makes 300 a month.
        server.parking.addRate(lotId, "3 months", 3, new BigDecimal("900"));
        // The card's date lies 45 days, 45 × 86400000 ms, before now.
        String cardNumber = server.parking.addCard(lotId, "粤B12345", System.currentTimeMillis() - 45L * 86400000L, true);
        ParkMoreActivity page = openMonthCardPage(null);
        page.x.setText("粤B12345");
        page.queryButton.performClick();
        // peek waits without consuming the intent, so getNextStartedActivity below still returns
        // it.
        TestServer.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(CardRenewalActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // its three extras have hidden keys, one key here: they are handed in as the screen reads them (flag, card, lot)
        String card = "{\"parkingLotId\":" + lotId + ",\"ownerId\":7,\"plateNumber\":\"粤B12345\",\"plateColor\":1,"
                + "\"cardNumber\":\"" + cardNumber + "\",\"isSupportOnlinePaid\":1,\"expiredRechargeRuleType\":1}";
        // The card JSON carries the seeded lot id and card number, so the renewal screen works on
        // the card added above.
        String lot = "{\"id\":" + lotId + ",\"ownerId\":7,\"name\":\"North lot\"}";
        Intent intent = new Intent(page, CardRenewalActivity.class) {
            private int strings;

            @Override
            public java.io.Serializable getSerializableExtra(String name) {
                return null;
            }

            @Override
            public String getStringExtra(String name) {
                // The counter hands the card JSON to the first getStringExtra call and the lot
                // JSON to every later one.
                return strings++ == 0 ? card : lot;
            }
        };
        CardRenewalActivity renewal = Robolectric.buildActivity(CardRenewalActivity.class, intent).setup().get();
        // expired 45 days ago: two whole months at the lot's monthly price
        TestServer.await(() -> renewal.adapter.getItemCount() == 1);
        // Worked example: 900 / 3 = 300 a month, and 2 × 300 = 600, shown with two decimals as
        // 600.00.
        assertEquals("600.00", renewal.chargePriceView.getText().toString());
        assertEquals(View.VISIBLE, renewal.contentLayout.getVisibility());

        renewal.confirmButton.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Map<String, Object> order = server.parking.rechargeOrders.values().iterator().next();
        assertEquals(1, server.parking.rechargeOrders.size());
        // compareTo ignores scale, so 600 equals a stored 600.00.
        assertEquals(0, new BigDecimal("600").compareTo((BigDecimal) order.get("totalFee")));
        // the payment stand-in answers unpaid
        assertEquals(renewal.getString(R.string.park_payment_failed_retry),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The activity stays open after the failed payment, so the user can retry.
        assertFalse(renewal.isFinishing());
    }
}
