/*
 * Checks that the resource list fragment's community and time filters narrow what it shows, using
 * three halls on a local test server. Two halls share one community, and Hall A is booked ten to
 * eleven hours into today. Picking the first row of the address popup must close the popup,
 * retitle the first filter tab and leave two halls. Confirming a time range in the time popup must
 * then drop the booked hall. A tap on the remaining hall's single label must start its detail
 * screen.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.oa.base.view.pop.TimeFilterForTimerStylePopupView;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceFilterTest {
    private static final long HOUR = 3600000L;

    /**
     * Measures and lays out the list before looking up a holder, because a RecyclerView binds no
     * rows until it has been laid out; the same helper serves the main list and the popup's list,
     * and it can return null for a position outside the 1000 by 2000 area.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void communityAndTimeFiltersNarrowTheList() throws Exception {
        LocalServer server = TestServer.start();
        long hallA = server.rental.addSite("Hall A", BigDecimal.TEN, null, null, false);
        // Hall B is the only site given a one-entry list, and the later assertion expects exactly
        // one child in its labels view.
        long hallB = server.rental.addSite("Hall B", BigDecimal.TEN, Collections.singletonList("Projector"), null, false);
        long hallC = server.rental.addSite("Hall C", BigDecimal.TEN, null, null, false);
        // Halls A and B share community id 7 while Hall C has id 8, so choosing the North Park row
        // is expected to leave two halls.
        server.rental.setSiteFilters(hallA, 7L, "North Park", 20, "Residents");
        server.rental.setSiteFilters(hallB, 7L, "North Park", 20, "Residents");
        server.rental.setSiteFilters(hallC, 8L, "South Park", 20, "Staff");
        long today = DateUtils.getDayMinTimes(System.currentTimeMillis());
        server.rental.book(hallA, today + 10 * HOUR, today + 11 * HOUR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ResourceDefaultPageFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        ResourceDefaultPageFragment fragment = (ResourceDefaultPageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> fragment.adapter.getItemCount() == 3);

        // community: the popup lists the communities with resources; North Park leaves its two halls
        fragment.filterTabViews.get(0).performClick();
        // The null check comes first because the popup field may not be set until the tab click
        // has been handled.
        TestServer.await(() -> fragment.addressPopup != null && fragment.addressPopup.isShowing());
        row((RecyclerView) fragment.addressPopup.getContentView(), 0).itemView.performClick();
        TestServer.await(() -> fragment.adapter.getItemCount() == 2);
        assertFalse(fragment.addressPopup.isShowing());
        assertEquals("North Park", ((TextView) fragment.filterTabViews.get(0).findViewById(R.id.tv_title)).getText().toString());

        // time: 10:00 to 11:00 of the day, when Hall A is booked, leaves Hall B
        fragment.filterTabViews.get(1).performClick();
        TimeFilterForTimerStylePopupView popup = (TimeFilterForTimerStylePopupView) fragment.filterPopup;
        // The values are set on the pickers directly and only take effect once the confirm button
        // is clicked, so the wait on the adapter follows that click.
        popup.pickerView.startPicker.setValue(20);
        popup.pickerView.endPicker.setValue(22);
        popup.confirmButton.performClick();
        // Hall A's booking overlaps the chosen range and Hall C was already removed by the
        // community filter, which leaves one row.
        TestServer.await(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("Hall B", fragment.adapter.sites.get(0).getSiteName());

        // a tap on the hall's labels opens it
        ResourceListAdapter.TimeViewHolder holder = (ResourceListAdapter.TimeViewHolder) row(fragment.recyclerView, 0);
        assertEquals(1, holder.labelsView.getChildCount());
        // A click on the label is expected to open the detail screen just as the time cells do,
        // carrying Hall B's id as a Long extra.
        holder.labelsView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResourceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(hallB), next.getSerializableExtra(""));
    }
}
