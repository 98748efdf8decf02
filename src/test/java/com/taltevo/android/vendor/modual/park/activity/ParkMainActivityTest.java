/*
 * Robolectric test of the parking home. It seeds one lot with four function codes, awaits four
 * children of activity.y, and taps each child to check the screen it leads to. The VIP child is
 * tapped twice, before and after a rental order is added, so the same tap first shows a toast and
 * then a list dialog. Finally the scroll listener is called directly to check the title and the
 * background colour of activity.o.
 */
package com.taltevo.android.vendor.modual.park.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ParkMainActivityTest {

    @Test
    public void parkingHomeGrid() {
        LocalServer server = TestServer.start();
        server.parking.addLot(7L, "North lot", "https://invoice.example/north", "Gate closes at 23:00", "Guard: 555-0100",
                Arrays.asList((byte) 1, (byte) 2, (byte) 6, (byte) 7));
        ParkMainActivity activity = Robolectric.buildActivity(ParkMainActivity.class).setup().get();
        // Waiting on the child count means the lot's response has been applied before nameView is
        // read.
        TestServer.await(() -> activity.y.getChildCount() == 4);
        assertEquals("North lot", activity.nameView.getText().toString());

        activity.y.getChildAt(3).performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserNoticeActivity.class.getName(), notice.getComponent().getClassName());
        UserNoticeActivity noticePage = Robolectric.buildActivity(UserNoticeActivity.class, notice).setup().get();
        // The notice page receives the lot's notice text through the replayed intent.
        assertEquals("Gate closes at 23:00", noticePage.notice[0]);

        activity.y.getChildAt(0).performClick();
        // Child 0 starts the card application screen.
        assertEquals(ApplyCardChooseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // invoice: the lot's web address opens in the in-app browser
        activity.y.getChildAt(1).performClick();
        assertEquals(WebViewFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));

        // VIP parking: none yet, then one order to open
        activity.y.getChildAt(2).performClick();
        // The toast is awaited because the order query answers asynchronously.
        TestServer.await(() -> "No VIP parking order yet".equals(ShadowToast.getTextOfLatestToast()));
        long now = System.currentTimeMillis();
        // One order that starts now and ends an hour later, 3600000 ms on.
        server.rental.addOrder("VIP space 3", (byte) 2, now, now, now + 3600000L, 1.0, BigDecimal.TEN);
        activity.y.getChildAt(2).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Idling lets the alert build its list before its adapter is read.
        ShadowLooper.idleMainLooper();
        assertEquals("VIP space 3", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));

        // scrolled down: the title shows the lot and the header colours in
        new app.park.listener.ParkMainScrollListener(activity).onScrollChanged(0, 300, 0, 0);
        assertEquals("North lot", activity.getTitle().toString());
        // After the scroll, activity.o's background colour must equal activity.u.
        assertEquals(activity.u, ((ColorDrawable) activity.o.getBackground()).getColor());
    }
}
