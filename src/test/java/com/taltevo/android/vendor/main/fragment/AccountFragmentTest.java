/*
 * Tests the personal centre fragment, hosted in FragmentLaunch, against the local server. setUp
 * starts the server. tearDown logs the cache off and then stops the server, so that no logon
 * carries over into the next test. The first test stops and destroys the host after only create
 * and start. The second logs on, makes the member info call reply with null, and waits until the
 * fragment has taken that reply.
 */
package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        UserInfoCache.offLine();
        server.stop();
    }

    @Test
    public void thePersonalCentreClosedBeforeItShowsGoesAwayQuietly() {
        Application app = RuntimeEnvironment.getApplication();
        AccountFragment.actionActivity(app);
        ActivityController<FragmentLaunch> controller = Robolectric.buildActivity(FragmentLaunch.class,
                shadowOf(app).getNextStartedActivity()).create().start();

        controller.stop().destroy();

        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void anEmptyMemberInfoReplyLeavesThePersonalCentreShown() {
        // Logs on with a phone number and country code 86 but no logon response.
        UserInfoCache.logon("13812345678", 86, null);
        // The handler returns null, so the member info reply carries no content, and the fragment
        // must cope with that.
        server.on("/promotion/listMemberInfos", call -> null);
        Application app = RuntimeEnvironment.getApplication();
        AccountFragment.actionActivity(app);
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The first fragment of the launched host is the personal centre opened by actionActivity.
        AccountFragment fragment = (AccountFragment) activity.getSupportFragmentManager().getFragments().get(0);

        TestServer.await(() -> fragment.memberInfosResponse != null);
        // A view that is still present shows the fragment stayed on screen after it handled the
        // empty reply.
        assertNotNull(fragment.getView());
    }
}
