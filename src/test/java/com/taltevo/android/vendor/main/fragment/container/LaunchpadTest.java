/*
 * Runs MainActivity, whose first page is the launchpad, against a local server started and stopped
 * around each test. find does a depth-first search for a shown TextView with exact text and
 * returns it so it can be clicked. The tests cover apps from a server group opening their
 * registered routes, the nearby-community tip dialog and the switch it offers, a top-bar settings
 * list containing an unknown type, and the tip still arriving after the launchpad's view is
 * destroyed and built again.
 */
package com.taltevo.android.vendor.main.fragment.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.router.ExtraTypes;
import com.taltevo.android.router.Router;
import com.taltevo.android.services.FindNearbyCommunityService;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.portal.TopBarSettingDTO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchpadTest {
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
     * Same walk as a boolean search but returns the matching view; the result is null when nothing
     * matches, so callers check for null before clicking.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheAppsTheServerHoldsAndATapOpensItsRoute() {
        // The id returned by addGroup ties both apps to the same group; the null first argument is
        // passed as is.
        long group = server.launchpad.addGroup(null, "Navigator", "Services");
        server.launchpad.addApp(group, "Search", "test://launchpad/search");
        server.launchpad.addApp(group, "Scan", "test://launchpad/scan");
        // Each test URL is registered against a real activity class so that a tap on its app can
        // be resolved to that activity.
        Router.register("test://launchpad/search", SearchV2Activity.class, null, new ExtraTypes());
        Router.register("test://launchpad/scan", CaptureActivity.class, null, new ExtraTypes());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both labels must be on screen before clicking, because the app list arrives from the
        // server after setup.
        TestServer.await(() -> find(root, "Search") != null && find(root, "Scan") != null);

        find(root, "Scan").performClick();
        // Robolectric records the started intent instead of launching it, and its component names
        // the activity the route resolved to.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aNearbyCommunityTipOffersToSwitchToIt() {
        // The current community has id 1 and the nearby one id 2, so switching changes the id that
        // is checked at the end.
        CommunityModel current = new CommunityModel();
        current.setId(1L);
        CommunityHelper.setCurrent(current);
        CommunityHelper.nearbyCommunity = new Gson().fromJson("{\"id\":2,\"name\":\"Riverside\"}", CommunityInfoDTO.class);
        // The nearby community and the flag are in place before the activity starts, so the tip
        // handler finds them when the event arrives.
        CommunityHelper.autoSearchNearestCommunityFlag = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Posting the Tip event plays the part of the nearby-community service, and idling the
        // looper lets the handler show its dialog.
        EventBus.getDefault().post(new FindNearbyCommunityService.Tip());
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirming makes the nearby community current, so the current id becomes 2.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(2L), CommunityHelper.getCommunityId());
    }

    @Test
    public void aTopBarSettingOfAnUnknownTypeLeavesTheFollowingSettingsInForce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The launchpad is found by the tag main_page_0 in the main fragment's child manager, the
        // first of its pages.
        OpaqueNavigatorLaunchpadFragment launchpad = (OpaqueNavigatorLaunchpadFragment)
                activity.getMainFragment().getChildFragmentManager().findFragmentByTag("main_page_0");

        // The flag and the list are set directly on the fragment; type 9 comes first so the test
        // shows that an unrecognised entry does not stop the type 1 entry after it from being
        // applied.
        launchpad.topBarSettingsFlag = (byte) 1;
        launchpad.topBarSettings = new Gson().fromJson("[{\"topBarSettingType\":9,\"status\":1},"
                + "{\"topBarSettingType\":1,\"status\":1}]", new TypeToken<List<TopBarSettingDTO>>() {}.getType());
        // The user-info change makes the launchpad apply its top-bar settings again, and a visible
        // search item is taken as the type 1 entry having taken effect.
        EventBus.getDefault().post(new UserSystemInfoChangedEvent());

        Toolbar toolbar = launchpad.getView().findViewById(R.id.tool_bar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_action_search).isVisible());
    }

    @Test
    public void aNearbyCommunityTipStillArrivesAfterTheLaunchpadViewIsBuiltAgain() {
        CommunityModel current = new CommunityModel();
        current.setId(1L);
        CommunityHelper.setCurrent(current);
        // With no nearby community at launch, no tip dialog is shown before the view is rebuilt.
        CommunityHelper.nearbyCommunity = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager pages = activity.getMainFragment().getChildFragmentManager();
        Fragment launchpad = pages.findFragmentByTag("main_page_0");
        // its view is destroyed and built again, the fragment itself kept (as on return from the back stack)
        pages.beginTransaction().detach(launchpad).commitNow();
        pages.beginTransaction().attach(launchpad).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The nearby community is set only after the rebuild, so any dialog can only come from the
        // tip posted next.
        CommunityHelper.nearbyCommunity = new Gson().fromJson("{\"id\":2,\"name\":\"Riverside\"}", CommunityInfoDTO.class);
        CommunityHelper.autoSearchNearestCommunityFlag = true;
        EventBus.getDefault().post(new FindNearbyCommunityService.Tip());
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // isShowing checks that the dialog is on screen, not only created.
        assertTrue(dialog.isShowing());
    }
}
