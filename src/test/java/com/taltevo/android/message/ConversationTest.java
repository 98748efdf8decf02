/*
 * Chat tests for `ConversationActivity` against the local server's message store. `groupChat` logs
 * in as a given uid, points the server at that uid, opens a group conversation and returns its
 * message list. `send` types into the message field of that list's window and taps send. Logon is
 * global, so each `groupChat` call switches the current user, and the order of the calls decides
 * who sends and who reads. The tests cover a private chat that receives and sends and opens its
 * detail page, group delivery with a non-member refused, and a read-only category chat.
 */
package com.taltevo.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Test
    public void theChatWithAUserShowsWhatTheySentAndSendsTheUsersText() {
        LocalServer server = TestServer.start();
        // 42 also writes in a group with 7101: that text belongs to the group's chat, not to the chat with 42
        send(groupChat(server, 42, server.messages.addGroupChat(42L, 7101L)), "hi group");
        // The test waits until the text is queued for 7101 before switching to that user.
        TestServer.await(() -> server.messages.waitingFor(7101).contains("hi group"));
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7101,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        server.setUserUid(7101);
        // This is the only private message from 42 to 7101.
        server.messages.send(UserMessageApp.APP_ID_MESSAGING, 42, 7101, "hi 7101");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // a service's page opens the chat with its contact user
        ConversationActivity.actionConversation(from, 5, 42);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ListView messages = chat.findViewById(R.id.lv_messages);
        // Exactly one item means the group text stayed out of the private chat.
        TestServer.await(() -> messages.getAdapter().getCount() == 1);
        assertEquals("hi 7101", messages.getAdapter().getItem(0));

        ((EditText) chat.findViewById(R.id.et_message)).setText("hello 42");
        chat.findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> messages.getAdapter().getCount() == 2);
        assertEquals("hello 42", messages.getAdapter().getItem(1));
        // Only the newly sent text is queued for 42.
        assertEquals(Collections.singletonList("hello 42"), server.messages.waitingFor(42));

        // the menu's detail page of a chat with a user
        chat.onMenuClick(0);
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(PrivateConversationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(42L, detail.getLongExtra("targetId", 0));
        server.stop();
    }

    /** The group chat as a user's app opens it. */
    private static ListView groupChat(LocalServer server, long uid, long group) {
        // The uid is spliced into the logon JSON, so every call logs in as a different user with
        // the same phone number and token.
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":" + uid + ",\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // The server attributes the following calls to this uid.
        server.setUserUid(uid);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationActivity.actionConversation(from, ConversationActivity.TYPE_GROUP, group);
        return Robolectric.buildActivity(ConversationActivity.class, shadowOf(from).getNextStartedActivity()).setup()
                .get().findViewById(R.id.lv_messages);
    }

    private static void send(ListView chat, String text) {
        // The root view reaches the message field and send button, which sit beside the list in
        // the same window.
        View root = chat.getRootView();
        ((EditText) root.findViewById(R.id.et_message)).setText(text);
        root.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void aMembersTextsInAGroupChatReachAnotherMemberAndANonMembersAreRefused() {
        LocalServer server = TestServer.start();
        // The group has three members; 7113 never opens the chat and serves as a reader who is
        // still waiting.
        long group = server.messages.addGroupChat(7111L, 7112L, 7113L);
        ListView sender = groupChat(server, 7111, group);
        send(sender, "hello all");
        send(sender, "meet at 5");
        // The sender's own list shows both texts once they are sent.
        TestServer.await(() -> sender.getAdapter().getCount() == 2);

        ListView member = groupChat(server, 7112, group);
        TestServer.await(() -> member.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("hello all", "meet at 5"), Arrays.asList(member.getAdapter().getItem(0), member.getAdapter().getItem(1)));

        // 7114 is not among the group's members.
        ListView outsider = groupChat(server, 7114, group);
        send(outsider, "let me in");
        TestServer.await(() -> "only the group's members send to it".equals(ShadowToast.getTextOfLatestToast()));
        // A refused text is not added to the outsider's list.
        assertEquals(0, outsider.getAdapter().getCount());
        // 7113 still has both texts queued in send order, and the outsider's text is not among
        // them.
        assertEquals(Arrays.asList("hello all", "meet at 5"), server.messages.waitingFor(7113));
        server.stop();
    }

    @Test
    public void aChatInAMessageCategoryIsReadOnly() {
        TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7102,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // a route opens the session of a message category (a service's notices) with user 42
        ConversationActivity.actionActivity(from, "user", 42L, "user", 7102L, 42L, 5L, "notice");
        ConversationActivity feed = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        // A category chat disables both the input and the send button.
        assertFalse(feed.findViewById(R.id.et_message).isEnabled());
        assertFalse(feed.findViewById(R.id.btn_send).isEnabled());
    }
}
