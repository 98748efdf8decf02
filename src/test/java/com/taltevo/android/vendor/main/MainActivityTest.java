/*
 * Checks that a guest reaches the main screen's tabs. Signed out, the launcher hands on to the
 * logon screen, whose guest link starts the main screen again. Each hop is built from the app's
 * next started intent. The main looper is idled so that the fragment and the tab layout are in
 * place before the tab count and labels are read.
 */
package com.taltevo.android.vendor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.user.account.LogonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMainTabs() {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The caches are static, so an earlier test's logon would still hold and the launcher
        // would skip the logon screen.
        LogonHelper.offLine(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // nobody is logged in: the logon screen, whose "browse as guest" link opens the main screen
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        logon.findViewById(R.id.tv_hangout).performClick();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getMainFragment());
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        // Five tabs: Home at index 0 and Me at index 4, the last one.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("Me", tabs.getTabAt(4).getText().toString());

        tabs.getTabAt(4).select();
        // Idling lets any work the selection posted run before the selected position is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, tabs.getSelectedTabPosition());
    }
}
