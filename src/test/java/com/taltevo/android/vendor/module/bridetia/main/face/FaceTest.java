/*
 * Tests the face-photo page and the list of doors that open by face. One test seeds an approved
 * photo and three doors, two of them face-enabled. It follows the uploaded page's link to that
 * door list, then deletes the photo through a bottom dialog and waits for the delete-success page.
 * syncList seeds any number of face doors and waits for a first page of ten. The paging test uses
 * it to check that an empty further page keeps the list.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.DoorEndpoints;
import localserver.FaceEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    /**
     * Assigned by syncList or by the test itself, and stopped in tearDown.
     */
    private LocalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the doors that open by face, opened with that many such keys and its first page shown. */
    private FaceSyncActivity syncList(int keys) {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        for (int i = 0; i < keys; i++) {
            // The hardware-id suffix 10 + i keeps ids distinct: "…:10", "…:11" and so on.
            DoorEndpoints.Door door = server.doors.addDoor("Gate " + i, "AA:BB:CC:00:00:" + (10 + i));
            door.opensByFace = true;
            server.doors.addKey(door.id, false);
        }
        FaceSyncActivity sync = Robolectric.buildActivity(FaceSyncActivity.class).setup().get();
        // Waits for a full first page of ten; with fewer than ten keys seeded this count is never
        // reached.
        TestServer.await(() -> sync.adapter.getItemCount() == 10);
        return sync;
    }

    private static Fragment page(FaceActivity activity) {
        // The page now in face_container; the tests poll it because the activity replaces it as
        // the photo's state loads and changes.
        return activity.getSupportFragmentManager().findFragmentById(R.id.face_container);
    }

    @Test
    public void showsThePhotoInUseOpensItsDoorsAndDeletesIt() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // A photo at the server's own base URL with AUDIT_PASSED status, so the uploaded page is
        // the one shown.
        server.faces.addPhoto(server.getBase() + "face.jpg", FaceEndpoints.AUDIT_PASSED);
        for (String name : new String[] {"Gate", "Lobby", "Garage"}) {
            // The suffix is the name's length (4, 5, 6), so the three doors get distinct hardware
            // ids.
            DoorEndpoints.Door door = server.doors.addDoor(name, "AA:BB:CC:00:00:0" + name.length());
            // Garage is left out of face opening, so the door list holds two entries, Gate then
            // Lobby.
            door.opensByFace = !name.equals("Garage");
            server.doors.addKey(door.id, false);
        }

        FaceActivity activity = Robolectric.buildActivity(FaceActivity.class).setup().get();
        // The page type alone is not enough: the doors link turns visible only after its data
        // arrives, and the test clicks it next.
        TestServer.await(() -> page(activity) instanceof FaceUploadedFragment
                && ((FaceUploadedFragment) page(activity)).binding.tvSupportDoors.getVisibility() == View.VISIBLE);
        FaceUploadedFragment uploaded = (FaceUploadedFragment) page(activity);
        assertEquals(View.VISIBLE, uploaded.binding.tvUploadTime.getVisibility());

        uploaded.binding.tvSupportDoors.performClick();
        Intent doors = shadowOf(activity).getNextStartedActivity();
        FaceSyncActivity sync = Robolectric.buildActivity(FaceSyncActivity.class, doors).setup().get();
        TestServer.await(() -> sync.adapter.getItemCount() == 2);
        assertEquals("Lobby", sync.adapter.getItem(1).getDoorName());

        uploaded.binding.btnDelete.performClick();
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        // Child 1 of the bottom dialog's container is the item that confirms the delete.
        dialog.container.getChildAt(1).performClick();
        TestServer.await(() -> page(activity) instanceof FaceDeleteSuccessFragment);
        assertTrue(server.faces.photos.isEmpty());
    }

    /** A further page that comes back empty (a key went meanwhile) leaves the list shown, not the empty hint. */
    @Test
    public void anEmptyFurtherPageKeepsTheList() {
        // Eleven keys: a first page of ten and one key left for a second page.
        FaceSyncActivity sync = syncList(11);
        // Locked on server.doors while removing the eleventh key, so the further page comes back
        // empty.
        synchronized (server.doors) {
            server.doors.keys.remove(10);
        }
        // autoLoadMore must return true, which shows that a further load was started.
        assertTrue(sync.binding.smartRefreshLayout.autoLoadMore());
        TestServer.await(() -> !sync.getViewModel().hasMore());
        assertEquals(10, sync.adapter.getItemCount());
        assertEquals(2, sync.uiProgress.getProgress());
    }
}
