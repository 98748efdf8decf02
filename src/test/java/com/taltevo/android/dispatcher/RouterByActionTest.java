/*
 * Calls each static RouterByAction handler with a plain activity and a bundle, then reads the
 * intent Robolectric recorded as started to see where each action leads. The targets are a dial
 * intent, the view of a URL, the club detail screen, the fragment host named with a fragment
 * class, and a hosted service-alliance grid. A second test checks that the download action starts
 * nothing without its link. Each getNextStartedActivity call takes one recorded intent off the
 * queue, so every check must come straight after its own handler call.
 */
package com.taltevo.android.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceGridFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterByActionTest {

    /** The route's extras, under the actions' (hidden, empty) key. */
    private static Bundle extras(Object value) {
        Bundle extras = new Bundle();
        if (value instanceof Long) {
            extras.putLong("", (Long) value);
        } else {
            extras.putString("", (String) value);
        }
        return extras;
    }

    /**
     * Starts FragmentLaunch with the routed intent and returns the first fragment its manager
     * holds, which is the one that intent asked it to show.
     */
    private static Fragment shownIn(Intent launch) {
        FragmentLaunch host = Robolectric.buildActivity(FragmentLaunch.class, launch).setup().get();
        return host.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void eachActionReachesItsTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        RouterByAction.actionPhoneCall(activity, extras("95000"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is placed unchanged after the "tel:" scheme.
        assertEquals("tel:95000", dial.getDataString());

        RouterByAction.actionLaunchIntent(activity, extras("https://example.org/app.apk"));
        assertEquals("https://example.org/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        // The club id is passed as a Long, so it is stored with putLong.
        RouterByAction.actionGroupDetails(activity, extras(7L));
        assertEquals(ClubDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // (opened there, the list reads its category from an argument whose hidden key holds the fragment's name)
        RouterByAction.actionActivities(activity, new Bundle());
        assertEquals(ActivitiesFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));

        RouterByAction.actionServiceAlliance(activity, extras("{\"type\":3,\"title\":\"Services\"}"));
        // The host is built for real so that the test can read the arguments the fragment was
        // actually given.
        Fragment alliance = shownIn(shadowOf(activity).getNextStartedActivity());
        assertTrue(alliance instanceof ServiceAllianceGridFragment);
        // The "type":3 inside the JSON extra reaches the fragment as a long argument, so it is
        // read back as 3L.
        assertEquals(3L, alliance.getArguments().getLong("type"));
    }

    /** A download action without the Android link (only the iOS one, say) opens nothing; with it, it opens it. */
    @Test
    public void downloadWithoutTheAndroidLinkOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // An empty bundle holds no link, and the next assertion expects that nothing is recorded
        // as started.
        RouterByAction.actionDownloadApp(activity, new Bundle());
        assertNull(shadowOf(activity).getNextStartedActivity());

        RouterByAction.actionDownloadApp(activity, extras("https://example.org/app.apk"));
        assertEquals("https://example.org/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
