/*
 * Robolectric tests that seed a local server with buildings and enterprises, then drive the
 * enterprise list, its detail screen, the building filter and the community map's enterprise
 * screen against that data. Each test starts its own server and adds rows through
 * server.enterprises. It then builds the activity, waits with TestServer.await for the
 * asynchronous load, asserts on the activity's fields, and stops the server. Where an intent's
 * extra keys are not spelled out, the intent is built from the fragment name alone, overridden to
 * answer each read in turn, or sent with an empty key.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.communityenterprise.adapter.BuildingAdapter;
import com.taltevo.android.vendor.modual.communitymap.activity.SettledEnterpriseActivity;
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityEnterprisesActivityTest {

    @Test
    public void listsTheEnterprisesOpensOneAndFiltersByBuilding() {
        LocalServer server = TestServer.start();
        // addBuilding returns the new building's id. Both enterprises go into Tower A, so Tower B
        // appears in the filter but adds no rows to the list.
        long tower = server.enterprises.addBuilding(1L, "Tower A");
        server.enterprises.addBuilding(1L, "Tower B");
        server.enterprises.addEnterprise(tower, "Beta Labs", "Tower A, 3F");
        server.enterprises.addEnterprise(tower, "Acme", "Tower A, 5F");

        CommunityEnterprisesActivity activity = Robolectric.buildActivity(CommunityEnterprisesActivity.class).setup().get();
        // Four rows come from two enterprises with different initials: header A, Acme, header B,
        // Beta Labs. The adapter is null until the first response is handled, so it is checked
        // before getCount.
        TestServer.await(() -> activity.adapter != null && activity.adapter.getCount() == 4);
        // A-Z: each enterprise under its initial's header
        assertEquals("A", activity.items.get(0).text);
        assertEquals("Acme", activity.items.get(1).text);
        // Index 3, not 2, because index 2 holds the "B" header.
        assertEquals("Beta Labs", activity.items.get(3).text);

        int headers = activity.listView.getHeaderViewsCount();
        // ListView positions count header views, so headers + 1 targets items index 1, which is
        // Acme.
        activity.listView.performItemClick(null, headers + 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The captured intent is replayed to build the detail screen. Acme's address "Tower A, 5F"
        // differs from Beta Labs' "3F", so it proves the tapped enterprise's detail was loaded.
        EnterpriseDetailsActivity details = Robolectric.buildActivity(EnterpriseDetailsActivity.class, detail).setup().get();
        TextView address = details.findViewById(R.id.tv_address);
        TestServer.await(() -> "Tower A, 5F".equals(address.getText().toString()));

        // the filter menu's intent puts the checked building under the fragment-name key (hidden keys), so the
        // building list is opened by its fragment name alone
        Intent filterIntent = new Intent(activity, FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, CommBuildingChoosenFragment.class.getName());
        FragmentLaunch filter = Robolectric.buildActivity(FragmentLaunch.class, filterIntent).setup().get();
        // The fragment named in the launch intent is expected to be the first one in the host's
        // fragment manager.
        CommBuildingChoosenFragment buildings = (CommBuildingChoosenFragment) filter.getSupportFragmentManager().getFragments().get(0);
        // "all" and the two buildings
        TestServer.await(() -> buildings.buildings.size() == 3);
        // "all" takes index 0 and the two buildings follow, so Tower B is expected at index 2.
        assertEquals("Tower B", buildings.buildings.get(2).getBuildingName());
        server.stop();
    }

    @Test
    public void theCommunityMapListsTheCommunitysEnterprises() {
        LocalServer server = TestServer.start();
        // Community 9's building holds both enterprises. The "Other park" enterprise sits under
        // community 8, so a count of 2 shows the results are limited to the requested community.
        long tower = server.enterprises.addBuilding(9L, "Tower A");
        server.enterprises.addEnterprise(tower, "Beta Labs", "Tower A, 3F");
        server.enterprises.addEnterprise(tower, "Acme", "Tower A, 5F");
        server.enterprises.addEnterprise(server.enterprises.addBuilding(8L, "Elsewhere"), "Other park", "");
        // the community id, keyword and content type share one hidden key: handed in as the screen reads them
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettledEnterpriseActivity.class) {
            private int strings;

            @Override
            public Serializable getSerializableExtra(String name) {
                return 9L;
            }

            @Override
            public String getStringExtra(String name) {
                return strings++ == 0 ? "" : CommunityMapSearchContentType.ORGANIZATION.getCode();
            }
        };
        SettledEnterpriseActivity activity = Robolectric.buildActivity(SettledEnterpriseActivity.class, intent).setup().get();
        TestServer.await(() -> activity.adapter.getCount() == 2);
        // The item is cast to CommunityMapOrganizationDTO to read its name, so this adapter's rows
        // are the DTOs themselves.
        assertEquals("Acme", ((CommunityMapOrganizationDTO) activity.adapter.getItem(1)).getName());
        server.stop();
    }

    @Test
    public void choosingAllAgainThenClosingTheSearchListsEachEnterpriseOnce() {
        LocalServer server = TestServer.start();
        long tower = server.enterprises.addBuilding(1L, "Tower A");
        server.enterprises.addEnterprise(tower, "Beta Labs", "Tower A, 3F");
        server.enterprises.addEnterprise(tower, "Acme", "Tower A, 5F");
        CommunityEnterprisesActivity activity = Robolectric.buildActivity(CommunityEnterprisesActivity.class).setup().get();
        TestServer.await(() -> activity.adapter != null && activity.adapter.getCount() == 4);
        // The first adapter is kept so the wait below can detect that the filter result built a
        // new adapter.
        BuildingAdapter first = activity.adapter;

        // the filter answers "all" (by its name, under the hidden key)
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("", activity.getString(R.string.all)));
        // Waiting for a new adapter makes sure the reload from the filter has finished before the
        // search is closed.
        TestServer.await(() -> activity.adapter != first);
        // After closing, the list must hold 4 rows: two headers and two enterprises. A larger
        // count would mean rows from both loads were kept.
        activity.onClose();

        assertEquals(4, activity.items.size());
        server.stop();
    }
}
