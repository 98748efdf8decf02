/*
 * Checks that a property manager can open the contact card of whoever made a booking, including
 * after the screen is recreated. A 10:00-11:00 booking today is given a booker with user id 4242
 * and organisation id 77, and a ReserveHourlyFragment for the site is added over the launched
 * screen. With a PM organisation current, tapping the booked half hour shows a booking-info child
 * fragment under ReserveOrderSimpleInfoFragment.TAG. Tapping the booker's name there starts
 * FragmentLaunch for ContactInfoFragment, with both ids as extras.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization.OrganizationDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BookerContactCardTest {
    private static final long HOUR = 3600000L;

    @Test
    public void propertyManagerOpensTheBookersContactCard() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Studio", BigDecimal.TEN, null, null, false);
        long today = DateUtils.getDayMinTimes(System.currentTimeMillis());
        Map<String, Object> order = server.rental.book(siteId, today + 10 * HOUR, today + 11 * HOUR);
        // The id of the new booking comes back in the returned map under rentalBillId.
        server.rental.setBooker((Long) order.get("rentalBillId"), 4242L, "Wang Lei", 77L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, OrderRecordFragment.class.getName());
        ActivityController<FragmentLaunch> controller = Robolectric.buildActivity(FragmentLaunch.class, intent).setup();
        FragmentLaunch activity = controller.get();
        ReserveHourlyFragment fragment = ReserveHourlyFragment.newInstance(siteId);
        // commitNow adds the fragment synchronously, so the wait that follows can see its time
        // layout.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestServer.await(() -> fragment.hourlyTimeLayout.getChildCount() == ResourceDetailActivity.HALF_HOURS);

        // The booking info appears on a booked cell only when the current organisation's type is
        // PM. The finally block clears that organisation even when an assertion fails.
        OrganizationHelper.setCurrent(GsonHelper.fromJson("{\"organizationType\":\"PM\"}", OrganizationDTO.class));
        try {
            // Child 20 is 10:00-10:30, inside the booked hour.
            fragment.hourlyTimeLayout.getChildAt(20).performClick();
            TestServer.await(() -> fragment.getChildFragmentManager().findFragmentByTag(ReserveOrderSimpleInfoFragment.TAG) != null);
            ReserveOrderSimpleInfoFragment info =
                    (ReserveOrderSimpleInfoFragment) fragment.getChildFragmentManager().findFragmentByTag(ReserveOrderSimpleInfoFragment.TAG);
            TestServer.await(() -> info.bookerView != null);
            assertEquals("Wang Lei", info.bookerView.getText().toString());

            // the screen turned while the booking shows: the dialog is made again from what it saved
            activity = controller.recreate().get();
            ReserveOrderSimpleInfoFragment restored = null;
            // The rebuilt fragments are found by type. If no ReserveHourlyFragment came back,
            // restored stays null and the assertion below fails with a NullPointerException.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof ReserveHourlyFragment) {
                    restored = (ReserveOrderSimpleInfoFragment) page.getChildFragmentManager().findFragmentByTag(ReserveOrderSimpleInfoFragment.TAG);
                }
            }
            assertEquals("Wang Lei", restored.bookerView.getText().toString());
            restored.bookerView.performClick();
        } finally {
            OrganizationHelper.setCurrent(null);
        }
        // The contact card intent is read from the recreated activity, whose fragment received the
        // click.
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactInfoFragment.class.getName(), card.getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));
        assertEquals(4242L, card.getLongExtra("userId", 0));
        assertEquals(77L, card.getLongExtra("organizationId", 0));
    }
}
