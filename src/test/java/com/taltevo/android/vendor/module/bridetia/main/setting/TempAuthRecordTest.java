/*
 * Tests the temporary authorisation list and detail reached from settings, and paging for the
 * open-door records, their search and the authorisation search, all against the server's doorAdmin
 * store. A page holds 20, so the helpers create 21 entries. Each empty-page test changes the first
 * entry while the first page is shown, so it no longer matches. That leaves 20 matches, and the
 * further page comes back empty. Each such test then expects the 20 rows to stay, with the
 * next-page anchor null and uiProgress at 2.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import localserver.DoorAdminEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TempAuthRecordTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Settings → temporary authorisations: the list shows the temporary ones; cancelling one ends it. */
    @Test
    public void listsTemporaryAuthorisationsAndCancelsOne() {
        // Ann's authorisation has type 1 and Bob's has type 0; only Ann's is expected in the list,
        // and visitor is kept to check its status after cancelling.
        DoorAdminEndpoints.Auth visitor = server.doorAdmin.addAuth("North gate", "Ann", "13900000002", (byte) 1);
        server.doorAdmin.addAuth("Garage", "Bob", "13900000003", (byte) 0);
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        // The second menu item starts the settings activity.
        main.getNavigationBar().menuContainer.getChildAt(1).performClick();
        Intent settingIntent = shadowOf(main).getNextStartedActivity();
        BridetiaSettingActivity setting = Robolectric.buildActivity(BridetiaSettingActivity.class, settingIntent).setup().get();
        setting.binding.tvTempAuthRecord.performClick();
        Intent listIntent = shadowOf(setting).getNextStartedActivity();
        TempAuthRecordActivity list = Robolectric.buildActivity(TempAuthRecordActivity.class, listIntent).setup().get();
        // The wait ends on any row; the exact count of 1 is then checked, so Bob's row appearing
        // would fail.
        TestServer.await(() -> list.adapter.getItemCount() > 0);
        assertEquals(1, list.adapter.getItemCount());

        // The RecyclerView has no children until it is measured and laid out, here in 480 by 800,
        // so getChildAt(0) needs both steps.
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 480, 800);
        list.binding.recyclerView.getChildAt(0).performClick();
        // The detail is started for a result, and its RESULT_OK is checked once cancelling
        // finishes it.
        ShadowActivity.IntentForResult detailIntent = shadowOf(list).getNextStartedActivityForResult();
        TempAuthRecordDetailActivity detail = Robolectric.buildActivity(TempAuthRecordDetailActivity.class,
                detailIntent.intent).setup().get();
        assertEquals("Ann", detail.binding.tvNickname.getText().toString());
        detail.binding.btnCancelAuth.performClick();
        TestServer.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Cancelling sets the authorisation's status to 0 on the server.
        assertTrue(visitor.status == 0);
    }

    /** Gives the user 21 records of opening, "Gate 0" to "Gate 20" (a page holds 20); returns the first. */
    private DoorAdminEndpoints.OpenLog openLogs() {
        DoorAdminEndpoints.OpenLog first = null;
        for (int i = 0; i < 21; i++) {
            // All 21 logs belong to user 7, the user logged on in setUp.
            DoorAdminEndpoints.OpenLog log = server.doorAdmin.addOpenLog(7, "Gate " + i, "2024-05-01 08:00", (byte) 1);
            // Only the first log is kept; later iterations leave it unchanged.
            first = first == null ? log : first;
        }
        return first;
    }

    /** The record search: each pull brings its next page, and a pull past the last one ends at once. */
    @Test
    public void pullingTheOpenDoorSearchDownEndsEachRefresh() {
        openLogs();
        SearchOpenDoorActivity search = Robolectric.buildActivity(SearchOpenDoorActivity.class).setup().get();
        search.binding.searchView.setText("Gate");
        // Setting the text alone does not search; the search editor action starts it.
        search.binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> search.adapter.getItemCount() == 20);
        // In this screen autoRefresh loads the next page, taking the results from 20 to 21.
        assertTrue(search.binding.smartRefreshLayout.autoRefresh());
        TestServer.await(() -> search.adapter.getItemCount() == 21);
        // Past the last page each pull still returns true, which shows the previous refresh ended
        // at once.
        assertTrue(search.binding.smartRefreshLayout.autoRefresh());
        assertTrue(search.binding.smartRefreshLayout.autoRefresh());
    }

    /** The record search: a further page that comes back empty (a record went meanwhile) leaves the results shown. */
    @Test
    public void anEmptyFurtherPageOfTheOpenDoorSearchKeepsTheResults() {
        DoorAdminEndpoints.OpenLog first = openLogs();
        SearchOpenDoorActivity search = Robolectric.buildActivity(SearchOpenDoorActivity.class).setup().get();
        search.binding.searchView.setText("Gate");
        search.binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> search.adapter.getItemCount() == 20);
        synchronized (server.doorAdmin) {
            // Moving the first log to user 8 leaves user 7 with 20 matches, so the second page is
            // empty.
            first.userId = 8;
        }
        // As above, a refresh here asks for the further page.
        assertTrue(search.binding.smartRefreshLayout.autoRefresh());
        TestServer.await(() -> search.getViewModel().getNextPageAnchor() == null);
        assertEquals(20, search.adapter.getItemCount());
        assertEquals(2, search.uiProgress.getProgress());
    }

    /** The records of opening: a further page that comes back empty (a record went meanwhile) leaves the list shown. */
    @Test
    public void anEmptyFurtherPageOfOpenDoorRecordsKeepsTheList() {
        DoorAdminEndpoints.OpenLog first = openLogs();
        OpenDoorRecordActivity records = Robolectric.buildActivity(OpenDoorRecordActivity.class).setup().get();
        TestServer.await(() -> records.adapter.getItemCount() == 20);
        synchronized (server.doorAdmin) {
            first.userId = 8;
        }
        // Unlike the search, the records list gets its further page through load-more.
        assertTrue(records.binding.smartRefreshLayout.autoLoadMore());
        TestServer.await(() -> records.getViewModel().getNextPageAnchor() == null);
        assertEquals(20, records.adapter.getItemCount());
        assertEquals(2, records.uiProgress.getProgress());
    }

    /** Gives 21 temporary authorisations, "Gate 0" to "Gate 20" (a page holds 20); returns the first. */
    private DoorAdminEndpoints.Auth auths() {
        DoorAdminEndpoints.Auth first = null;
        for (int i = 0; i < 21; i++) {
            DoorAdminEndpoints.Auth auth = server.doorAdmin.addAuth("Gate " + i, "Ann", "13900000002", (byte) 1);
            first = first == null ? auth : first;
        }
        return first;
    }

    /** The authorisation search: a further page that comes back empty (one went meanwhile) leaves the results shown. */
    @Test
    public void anEmptyFurtherPageOfTheAuthorisationSearchKeepsTheResults() {
        DoorAdminEndpoints.Auth first = auths();
        SearchTempAuthActivity search = Robolectric.buildActivity(SearchTempAuthActivity.class).setup().get();
        search.binding.searchView.setText("Gate");
        search.binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> search.adapter.getItemCount() == 20);
        synchronized (server.doorAdmin) {
            // Renaming the first entry to "Lobby" drops it from the "Gate" search.
            first.doorName = "Lobby";
        }
        assertTrue(search.binding.smartRefreshLayout.autoLoadMore());
        TestServer.await(() -> search.getViewModel().getNextPageAnchor() == null);
        assertEquals(20, search.adapter.getItemCount());
        assertEquals(2, search.uiProgress.getProgress());
    }

    /** The authorisations: a further page that comes back empty (one went meanwhile) leaves the list shown. */
    @Test
    public void anEmptyFurtherPageOfAuthorisationsKeepsTheList() {
        DoorAdminEndpoints.Auth first = auths();
        // A bare host activity calls actionActivity with type 1, which opens the list directly
        // without going through settings.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TempAuthRecordActivity.Companion.actionActivity(host, (byte) 1);
        TempAuthRecordActivity list = Robolectric.buildActivity(TempAuthRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.await(() -> list.adapter.getItemCount() == 20);
        synchronized (server.doorAdmin) {
            // Setting authType to 0 takes the first entry out of the type-1 list.
            first.authType = 0;
        }
        assertTrue(list.binding.smartRefreshLayout.autoLoadMore());
        TestServer.await(() -> list.getViewModel().getNextPageAnchor() == null);
        assertEquals(20, list.adapter.getItemCount());
        assertEquals(2, list.uiProgress.getProgress());
    }
}
