/*
 * Checks the association tab of MainActivity against a local server, and the adapter that turns
 * launchpad apps into tab pages. ClubsPage and NoticesPage are empty fragments registered as
 * router targets so the adapter's page types can be asserted. app builds a LaunchPadApp from JSON
 * holding only a name and a router URL.
 */
package com.taltevo.android.vendor.modual.associationindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.router.ExtraTypes;
import com.taltevo.android.router.Router;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.associationindex.adapter.AssociationIndexAdapter;
import com.taltevo.rest.launchpad.AppDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AssociationIndexTest {
    private LocalServer server;

    /**
     * Public and static with the implicit no-argument constructor, so the router can create it
     * from its class.
     */
    public static class ClubsPage extends Fragment {
    }

    public static class NoticesPage extends Fragment {
    }

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static LaunchPadApp app(String name, String router) {
        // Only name and router are set in the JSON; every other AppDTO field keeps its default.
        return new LaunchPadApp(new Gson().fromJson("{\"name\":\"" + name + "\",\"router\":\"" + router + "\"}", AppDTO.class));
    }

    @Test
    public void theAssociationTabAsksTheServerForItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        // Index 3 is the association tab, counting from zero.
        tabs.getTabAt(3).select();

        // The server holds no layout: it answers with an error and the tab stays up.
        TestServer.await(() -> server.callsOf("launchpad/getLastLaunchPadLayoutByVersionCode").size() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void eachTabIsThePageItsRouterUrlNames() {
        Router.register("test://association/clubs", ClubsPage.class, null, new ExtraTypes());
        Router.register("test://association/notices", NoticesPage.class, null, new ExtraTypes());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<LaunchPadApp> apps = new ArrayList<>();
        apps.add(app("Clubs", "test://association/clubs"));
        // Unlike the first URL, the second carries a query string.
        apps.add(app("Notices", "test://association/notices?page=2"));

        AssociationIndexAdapter adapter = new AssociationIndexAdapter(activity, activity.getSupportFragmentManager(), apps);

        assertEquals(2, adapter.getCount());
        // The plain URL yields the registered page class directly.
        assertTrue(adapter.getItem(0) instanceof ClubsPage);
        // The URL with a query yields a FragmentDelayer rather than a NoticesPage.
        assertTrue(adapter.getItem(1) instanceof FragmentDelayer);
        // Page titles come from the app names.
        assertEquals("Notices", adapter.getPageTitle(1));
    }
}
