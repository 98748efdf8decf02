/*
 * Drives SceneSwitchAddressActivity against a local server seeded with two communities at fixed
 * coordinates, faking the device position through LocationClient. The helpers force a layout of
 * the recycler view at 720 by 1280 so its rows exist, then read the row names or click a row
 * chosen by view id and optional name. Tests cover searching and picking a community in grid mode,
 * the locate states across a refused permission, a failed locate and a retry, and the no-network
 * empty state. tearDown clears the fake position and allows for a test that stopped the server
 * itself.
 */
package com.taltevo.android.vendor.modual.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SwitchAddressTest {

    /**
     * Set to null by the no-network test after it stops the server itself, which tearDown checks
     * before stopping.
     */
    private LocalServer server;
    /**
     * Ids the server assigned to the two seeded communities, compared with CommunityHelper's
     * current id.
     */
    private long maple;
    private long pine;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Maple Garden at 31.20, 121.40 and Pine Court at 31.30, 121.50 lie 0.1 degree apart on
        // each axis, so a position close to one is clearly far from the other.
        maple = server.address.addCommunity("Maple Garden", 31.20, 121.40);
        pine = server.address.addCommunity("Pine Court", 31.30, 121.50);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // The fake position is static, so it is reset here or it would carry into the next test.
        LocationClient.position = null;
    }

    /**
     * Located near Pine Court, in the server's grid mode; "more" opens all communities; searching "Maple" and picking
     * it makes it current and tells the listeners (the launchpad reloads).
     */
    @Test
    public void searchCommunityByNameAndPickIt() {
        server.address.setAddressMode(1);
        grantLocation();
        // 31.301, 121.501 is 0.001 degree from Pine Court on each axis, making it the nearest
        // community.
        LocationClient.setPosition(31.301, 121.501);
        // Pine Court starts as current, and the listener is added only after this so the recorded
        // changes hold just the later pick.
        CommunityHelper.setCurrentAndUpdateAddress(pine);
        List<Long> changes = new ArrayList<>();
        CommunityHelper.OnCommunityChangedListener listener = () -> changes.add(CommunityHelper.getCommunityId());
        CommunityHelper.addOnCommunityChangedListener(listener);
        SceneSwitchAddressActivity activity = Robolectric.buildActivity(SceneSwitchAddressActivity.class).setup().get();

        TestServer.await(() -> rowTexts(activity).contains("Pine Court"));
        // The community nearest the position is expected in the first row.
        assertEquals("Pine Court", rowTexts(activity).get(0));
        TestServer.await(() -> list(activity).getLayoutManager() instanceof GridLayoutManager);
        // btn_more is matched either as a row itself or as a view inside one, with no name filter.
        clickRow(activity, R.id.btn_more, null);

        // Two rows are both seeded communities, before any search narrows the list.
        TestServer.await(() -> rowTexts(activity).size() == 2);
        TextView search = activity.findViewById(R.id.et_search_plate);
        search.setText("Maple");
        // onEditorAction with IME_ACTION_SEARCH acts as pressing search on the keyboard, which
        // should leave only Maple Garden.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> rowTexts(activity).size() == 1);
        clickRow(activity, R.id.layout_content, "Maple Garden");

        assertEquals(Long.valueOf(maple), CommunityHelper.getCommunityId());
        assertEquals("Maple Garden", SwitchAddressUtils.INSTANCE.displaySceneAddressName());
        // Exactly one change is recorded, carrying the new id, so the pick notifies listeners
        // once.
        assertEquals(List.of(maple), changes);
        assertTrue(activity.isFinishing());
        // The listener is registered statically, so it is removed to stop it collecting in later
        // tests.
        CommunityHelper.removeOnCommunityChangedListener(listener);
    }

    /** Denying the location permission lists only common addresses; a failed locate offers a retry that finds the nearby one. */
    @Test
    public void locatingDeniedThenFailedThenRetried() {
        // The first dialog is answered with its negative button, refusing location, so only common
        // addresses can be listed.
        SceneSwitchAddressActivity activity = Robolectric.buildActivity(SceneSwitchAddressActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The visible info panel of the progress view is the empty state, meaning no common
        // addresses came back.
        TestServer.await(() -> emptyShown(activity));
        assertEquals(activity.getString(R.string.switch_address_locate_unavailable), locateText(activity));
        assertTrue(rowTexts(activity).isEmpty());

        grantLocation();
        // A second activity is built after granting, since the first has already settled on the
        // refused state; no position is set yet, so locating fails.
        SceneSwitchAddressActivity again = Robolectric.buildActivity(SceneSwitchAddressActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(again.getString(R.string.switch_address_locate_failed), locateText(again));

        // 31.201, 121.401 is 0.001 degree from Maple Garden on each axis, so the retry should list
        // it.
        LocationClient.setPosition(31.201, 121.401);
        // The latest dialog is now the failed-locate prompt, and its positive button retries.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> rowTexts(again).contains("Maple Garden"));
        assertEquals(again.getString(R.string.switch_address_located), locateText(again));
    }

    /** Without a network, the empty all-communities list is the no-network state. */
    @Test
    public void allCommunitiesWithoutNetworkShowNoNetwork() {
        SceneSwitchAddressActivity activity = Robolectric.buildActivity(SceneSwitchAddressActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> emptyShown(activity));

        // Stopping the server and clearing the active network makes the reload fail without a
        // connection; the field is nulled so tearDown does not stop the server twice.
        server.stop();
        server = null;
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The progress view's button reloads the list, this time with no network.
        activity.findViewById(R.id.uikit_progress_button).performClick();
        String noNetwork = activity.getString(R.string.uikit_progress_network_no);
        TestServer.await(() -> emptyShown(activity)
                && noNetwork.contentEquals(((TextView) activity.findViewById(R.id.uikit_progress_message)).getText()));
    }

    private static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // PermissionUtils asks for the location permissions by their hidden names
        shadowOf(app).grantPermissions("");
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String locateText(SceneSwitchAddressActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_locate_state)).getText().toString();
    }

    /**
     * The info view may be absent when the progress view has not been inflated, which counts as
     * not shown.
     */
    private static boolean emptyShown(SceneSwitchAddressActivity activity) {
        View info = activity.findViewById(R.id.uikit_progress_info);
        return info != null && info.getVisibility() == View.VISIBLE;
    }

    /**
     * Robolectric performs no real layout pass, so measuring and laying out at a fixed 720x1280
     * makes the recycler view create its child rows before they are read.
     */
    private static RecyclerView list(SceneSwitchAddressActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /**
     * Rows without a tv_name view are skipped, so the list holds only community names, in row
     * order.
     */
    private static List<String> rowTexts(SceneSwitchAddressActivity activity) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                texts.add(name.getText().toString());
            }
        }
        return texts;
    }

    /**
     * A row matches when it has the target view, either the row itself or a child, and, when a
     * name is given, its tv_name text equals it; only the first match is clicked, and the looper
     * is idled so the click's work runs.
     */
    private static void clickRow(SceneSwitchAddressActivity activity, int viewId, String name) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View target = row.getId() == viewId ? row : row.findViewById(viewId);
            TextView nameView = row.findViewById(R.id.tv_name);
            if (target != null && (name == null || (nameView != null && name.contentEquals(nameView.getText())))) {
                target.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing row fails the test instead of letting it go on silently.
        throw new AssertionError("no row " + name);
    }
}
