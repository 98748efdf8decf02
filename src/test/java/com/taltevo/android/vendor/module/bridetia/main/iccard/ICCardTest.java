/*
 * Tests the IC-card pages. The first test reaches the card page from a smart-card key detail,
 * checks the card number from the server, syncs the card, and finds the card's door on the pager's
 * second tab. The second test seeds twenty-one keys and checks that an empty further page leaves
 * the first twenty listed. Each test starts its own server and logs in as uid 7; tearDown stops
 * it.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.DoorEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ICCardTest {
    private LocalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void keyDetailLeadsToTheCardItsDoorsAndSyncingIt() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Door door = server.doors.addDoor("Lobby", "AA:BB:CC:DD:EE:03");
        DoorEndpoints.Key key = server.doors.addKey(door.id, false);
        // The leading zeros must reach the screen, since the check compares the exact string.
        server.keys.cardNo = "0012345678";

        // A bare Activity only hosts actionActivity, so the intent it starts can be read from its
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySmartCardKeyDetailActivity.Companion.actionActivity(host,
                "{\"authId\":" + key.authId + ",\"doorId\":" + door.id + ",\"doorName\":\"Lobby\"}", 0, null);
        MySmartCardKeyDetailActivity detail = Robolectric.buildActivity(MySmartCardKeyDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The card row turns visible only once the detail has loaded the key from the server.
        TestServer.await(() -> detail.binding.icCardContainer.getVisibility() == View.VISIBLE);
        detail.binding.icCardContainer.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ICCardAuthActivity.class.getName(), intent.getComponent().getClassName());

        // visible() is added to setup(), so the activity's window is attached and shown as well.
        ICCardAuthActivity activity = Robolectric.buildActivity(ICCardAuthActivity.class, intent).setup().visible().get();
        TestServer.await(() -> activity.findViewById(R.id.tv_card_no) != null
                && "0012345678".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_card_no)).getText()));

        activity.binding.btnSync.performClick();
        // The sync button hides itself on success; the server flag and the success toast are then
        // checked.
        TestServer.await(() -> activity.binding.btnSync.getVisibility() == View.GONE);
        assertTrue(server.keys.cardSynced);
        assertEquals(activity.getString(R.string.bridetia_update_status_success), ShadowToast.getTextOfLatestToast());

        // Index 1 of the pager, without smooth scrolling, holds the ICCardAuthFragment with the
        // doors list.
        activity.binding.viewPager.setCurrentItem(1, false);
        TestServer.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ICCardAuthFragment && ((ICCardAuthFragment) f).adapter != null
                        && ((ICCardAuthFragment) f).adapter.getItemCount() == 1));
    }

    /** The card's doors: a further page that comes back empty (a key went meanwhile) leaves the list shown. */
    @Test
    public void anEmptyFurtherPageKeepsTheCardsDoors() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        DoorEndpoints.Key last = null;
        // Twenty-one keys give a first page of twenty plus one; last keeps the twenty-first so it
        // can be removed.
        for (int i = 0; i < 21; i++) {
            last = server.doors.addKey(server.doors.addDoor("Gate " + i, "AA:BB:CC:DD:EE:" + (10 + i)).id, false);
        }
        ICCardAuthActivity activity = Robolectric.buildActivity(ICCardAuthActivity.class).setup().visible().get();
        activity.binding.viewPager.setCurrentItem(1, false);
        TestServer.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ICCardAuthFragment && ((ICCardAuthFragment) f).adapter != null
                        && ((ICCardAuthFragment) f).adapter.getItemCount() == 20));
        ICCardAuthFragment fragment = (ICCardAuthFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ICCardAuthFragment).findFirst().get();
        // Removed under the lock on server.doors, so the further page the fragment loads comes
        // back empty.
        synchronized (server.doors) {
            server.doors.keys.remove(last);
        }
        assertTrue(fragment.binding.smartRefreshLayout.autoLoadMore());
        // Waits until the fragment's further load has ended before the list and progress are
        // checked.
        TestServer.await(() -> !fragment.getViewModel().isLoadMore());
        assertEquals(20, fragment.adapter.getItemCount());
        assertEquals(2, fragment.uiProgress.getProgress());
    }
}
