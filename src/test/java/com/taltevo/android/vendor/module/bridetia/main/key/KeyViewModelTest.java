/*
 * Checks that KeyViewModel, given a null page anchor, loads the first page of keys from the local
 * server. With only two keys in that page, it reports no next anchor. setUp starts the server and
 * logs in as uid 7; tearDown stops it.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.DoorEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class KeyViewModelTest {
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

    /** The first page is asked for by a null page anchor, and its keys are loaded. */
    @Test
    public void theFirstPageIsLoadedForANullAnchor() {
        for (String name : new String[] {"Gate", "Lobby"}) {
            // The hardware-id suffix is the name's length, 4 and 5, so the two doors differ.
            server.doors.addKey(server.doors.addDoor(name, "AA:BB:CC:00:00:0" + name.length()).id, false);
        }
        // Built directly on the Robolectric application, with no activity or fragment around it.
        KeyViewModel model = new KeyViewModel(RuntimeEnvironment.getApplication());
        List<DoorAuthLiteDTO> keys = new ArrayList<>();
        // observeForever needs no lifecycle owner, and each emitted list is appended, so a
        // repeated emission would push the count past two.
        model.getKeys().observeForever(keys::addAll);
        model.setPageAnchor(null);
        TestServer.await(() -> keys.size() == 2);
        assertEquals("Lobby", keys.get(1).getDoorName());
        // A null next anchor means the two keys filled no further page.
        assertNull(model.getNextPageAnchor());
    }
}
