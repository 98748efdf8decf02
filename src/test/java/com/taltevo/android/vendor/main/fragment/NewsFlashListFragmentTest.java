/*
 * Checks that NewsFlashListFragment, hosted as the main page in a bare activity, titles itself
 * with the current community and follows a later switch. The community is set through
 * CommunityHelper once before the fragment is added and again after it is shown. Between steps the
 * main looper is run for 100 ms so that posted or delayed updates reach the title before it is
 * read.
 */
package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFlashListFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only the id and name are set; the title assertions compare against the name.
     */
    private static CommunityModel community(long id, String name) {
        CommunityModel community = new CommunityModel();
        community.setId(id);
        community.setName(name);
        return community;
    }

    @Test
    public void theNewsPageTitleFollowsTheCommunityTheUserSwitchesTo() {
        CommunityHelper.setCurrent(community(101L, "Hilltop"));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NewsFlashListFragment fragment = new NewsFlashListFragment();
        Bundle args = new Bundle();
        // The main-page flag is set because the title tracking is checked in that mode.
        args.putBoolean(NewsFlashListFragment.ARG_IS_MAIN_PAGE, true);
        fragment.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the main-looper tasks due within the next 100 ms, so any delayed title update lands
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Hilltop", fragment.titleText.getText().toString());

        // A different id as well as a different name makes this a real change of community, not
        // just a rename.
        CommunityHelper.setCurrent(community(102L, "Riverside"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("Riverside", fragment.titleText.getText().toString());
        // Destroying the activity ends the fragment's lifecycle before the next test runs.
        controller.destroy();
    }
}
