/*
 * Starts the local test server, hosts an ActivitiesFragment built from an empty ActivityActionData
 * inside a bare Robolectric activity, and checks which live-privilege code the fragment settles
 * on.
 */
package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.customsp.rest.activity.VideoSupportType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesFragmentTest {

    @Test
    public void aTabWhoseActionGivesNoLivePrivilegeLetsThePublishScreenOfferBothVideoKinds() {
        LocalServer server = TestServer.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An action with no fields set gives the fragment no live privilege to read, and the null
        // second argument is passed through as is.
        ActivitiesFragment fragment = ActivitiesFragment.newInstance(new ActivityActionData(), null);
        // commitNow attaches the fragment synchronously, so its view and fields exist before the
        // assertion reads livePrivilege.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(VideoSupportType.VIDEO_BOTH.getCode(), fragment.livePrivilege);
        server.stop();
    }
}
