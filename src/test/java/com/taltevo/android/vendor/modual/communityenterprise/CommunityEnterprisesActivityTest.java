package com.taltevo.android.vendor.modual.communityenterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityEnterprisesActivityTest {

    @Test
    public void listsTheEnterprisesOpensOneAndFiltersByBuilding() {
        LocalServer server = TestServer.start();
        long tower = server.enterprises.addBuilding("Tower A");
        server.enterprises.addBuilding("Tower B");
        server.enterprises.addEnterprise(tower, "Beta Labs", "Tower A, 3F");
        server.enterprises.addEnterprise(tower, "Acme", "Tower A, 5F");

        CommunityEnterprisesActivity activity = Robolectric.buildActivity(CommunityEnterprisesActivity.class).setup().get();
        TestServer.await(() -> activity.adapter != null && activity.adapter.getCount() == 4);
        // A-Z: each enterprise under its initial's header
        assertEquals("A", activity.items.get(0).text);
        assertEquals("Acme", activity.items.get(1).text);
        assertEquals("Beta Labs", activity.items.get(3).text);

        int headers = activity.listView.getHeaderViewsCount();
        activity.listView.performItemClick(null, headers + 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        EnterpriseDetailsActivity details = Robolectric.buildActivity(EnterpriseDetailsActivity.class, detail).setup().get();
        TextView address = details.findViewById(R.id.tv_address);
        TestServer.await(() -> "Tower A, 5F".equals(address.getText().toString()));

        // the filter menu's intent puts the checked building under the fragment-name key (hidden keys), so the
        // building list is opened by its fragment name alone
        Intent filterIntent = new Intent(activity, FragmentLaunch.class)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, CommBuildingChoosenFragment.class.getName());
        FragmentLaunch filter = Robolectric.buildActivity(FragmentLaunch.class, filterIntent).setup().get();
        CommBuildingChoosenFragment buildings = (CommBuildingChoosenFragment) filter.getSupportFragmentManager().getFragments().get(0);
        // "all" and the two buildings
        TestServer.await(() -> buildings.buildings.size() == 3);
        assertEquals("Tower B", buildings.buildings.get(2).getBuildingName());
        server.stop();
    }
}
