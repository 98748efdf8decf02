/*
 * Drives MainActivity's tabs against a local test server that is started before each test and
 * stopped after it. selectTab builds and sets up a fresh activity and selects one tab, and shows
 * searches the view tree for a visible TextView with exact text. The tests check which server path
 * a tab calls, what the Me tab lists, and that the Me page stays hidden after the activity is
 * recreated.
 */
package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
     * Every call builds a new activity, so no state carries between tests; the index counts tabs
     * from zero.
     */
    private static ActivityController<MainActivity> selectTab(int index) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = controller.get().findViewById(R.id.main_tabs);
        tabs.getTabAt(index).select();
        return controller;
    }

    /**
     * Depth-first: a node matches only when it is a shown TextView whose text equals the string
     * exactly; otherwise each child of a ViewGroup is tried in order, and the first match ends the
     * walk.
     */
    private static boolean shows(View view, String text) {
        // isShown also needs every ancestor to be visible, so text on a hidden page does not
        // count.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void activitiesTabAsksTheServerForTheCommunitysActivities() {
        // the list itself is read back from the activity cache, whose table and columns are hidden strings
        selectTab(1);

        // callsOf lists the requests seen for a path; the wait ends once at least one call to the
        // activity list path has been made.
        TestServer.await(() -> !server.callsOf("/activity/listNearbyActivitiesByScene").isEmpty());
    }

    @Test
    public void meTabShowsThePersonalCentreItemsTheServerHolds() {
        // The item is added before the activity is built, so the Me tab's first load already gets
        // it from the server.
        server.mainTabs.addPersonalCenterItem("My parking", 7, 1);
        ActivityController<MainActivity> controller = selectTab(4);

        TestServer.await(() -> shows(controller.get().getWindow().getDecorView(), "My parking"));

        // the screen turned: the first tab shows again, and the Me page made again stays hidden under it
        MainActivity turned = controller.recreate().get();
        // The tag main_page_4 matches the Me tab, index 4, that was selected before the recreate.
        assertTrue(turned.getMainFragment().getChildFragmentManager().findFragmentByTag("main_page_4").isHidden());
    }

    @Test
    public void newsTabAsksTheServerForTheNewsAndShowsTheEmptyPageWhenItHoldsNone() {
        MainActivity activity = selectTab(2).get();

        TestServer.await(() -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.uikit_progress_empty)));
        // The count must be exactly one, so a second load after the empty answer would fail the
        // test.
        assertEquals(1, server.callsOf("/news/listNewsByScene").size());
    }
}
