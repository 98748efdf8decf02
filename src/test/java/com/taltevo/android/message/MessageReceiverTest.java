/*
 * Tests how `MainActivity` pulls messages from the local server. The first test queues one message
 * for the logged-in user 7201 and one for 7202. It checks the parameters of the first fetch and
 * the anchor of the second, and confirms that the server removed only 7201's message. The second
 * test opens the message page through the bell found by its content description. It reads the
 * single session row built from the fetched message and taps it, which must open a
 * `ConversationActivity` titled with the sender's uid.
 */
package com.taltevo.android.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.session.SessionFragment;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.ArrayList;
import java.util.Collections;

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
        server.setUserUid(7201);
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 42, 7201, "hello from 42");
        // The message for 7202 shows that fetching removes only what belonged to the fetching
        // user.
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 42, 7202, "hello 7202");
        Application app = RuntimeEnvironment.getApplication();

        // An `ACTION_MAIN` intent starts the main screen the same way a launcher would.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)).setup();

        // The test waits for the first recorded fetch call and then reads its parameters.
        TestServer.await(() -> server.callsOf("").size() > 0);
        LocalServer.Call fetch = server.callsOf("").get(0);
        assertEquals(String.valueOf(UserMessageApp.APP_ID_MESSAGING), fetch.param("appId"));
        // The first fetch asks for a page of 50 and asks the server to remove what it returns.
        assertEquals("50", fetch.param("count"));
        assertEquals("1", fetch.param("removeOld"));
        // a page came back: the next fetch starts after it, and the server drops what was fetched, not another user's
        TestServer.await(() -> server.callsOf("").size() == 2 && server.messages.waitingFor(7201).isEmpty());
        // The second fetch starts from anchor "1", after the page that came back.
        assertEquals("1", server.callsOf("").get(1).param("anchor"));
        assertEquals(Collections.singletonList("hello 7202"), server.messages.waitingFor(7202));
        server.stop();
    }

    @Test
    public void theBellsPageShowsTheChatOfAFetchedMessageAndATapOpensIt() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7203,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        server.setUserUid(7203);
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 42, 7203, "see you at 5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ArrayList<View> bells = new ArrayList<>();
        // The bell is found by its content description, which matches the launchpad's message
        // string.
        main.getWindow().getDecorView().findViewsWithText(bells, main.getString(R.string.launchpad_menu_message),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        bells.get(0).performClick();
        FragmentLaunch page = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The launched page hosts the session list as its first fragment.
        SessionFragment sessions = (SessionFragment) page.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> sessions.listView.getCount() == 1);
        // The row is built straight from the adapter so its text can be read without laying out
        // the list.
        View row = sessions.listView.getAdapter().getView(0, null, sessions.listView);
        assertEquals("see you at 5", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // Clicking the session row opens the chat with the message's sender.
        sessions.listView.performItemClick(row, 0, 0);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The chat is titled with the sender's uid, 42.
        assertEquals("42", chat.getTitle().toString());
        server.stop();
    }
}
