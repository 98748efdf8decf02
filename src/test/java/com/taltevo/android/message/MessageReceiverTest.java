package com.taltevo.android.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    @Test
    public void theMainScreenPullsTheMessagesThatAnotherUserSentThroughTheServer() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7201,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 42, 7201, "hello from 42");
        Application app = RuntimeEnvironment.getApplication();

        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)).setup();

        TestServer.await(() -> server.callsOf("").size() > 0);
        LocalServer.Call fetch = server.callsOf("").get(0);
        assertEquals(String.valueOf(UserMessageApp.APP_ID_MESSAGING), fetch.param("appId"));
        assertEquals("50", fetch.param("count"));
        assertEquals("1", fetch.param("removeOld"));
        // a page came back: the next fetch starts after it, and the server drops what was fetched
        TestServer.await(() -> server.callsOf("").size() == 2 && server.messages.waiting() == 0);
        assertEquals("1", server.callsOf("").get(1).param("anchor"));
        server.stop();
    }
}
