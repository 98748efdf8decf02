package com.taltevo.android.forum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class NewTopicActivityTest {

    @Test
    public void aNewTopicGoesToItsForumAndAnEmptyOneIsRefused() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewTopicActivity.actionActivity(from, PostCategory.GENERAL, 77L, 0L, (byte) 1);
        NewTopicActivity editor = Robolectric.buildActivity(NewTopicActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ViewGroup form = (ViewGroup) editor.subjectEdit.getParent();

        form.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.callsOf("/forum/newTopicByScene").size());
        assertFalse(editor.isFinishing());

        editor.subjectEdit.setText("Who wants to hike on Sunday?");
        form.getChildAt(1).performClick();
        TestServer.await(editor::isFinishing);
        Map<String, Object> post = server.activityPosts.posts().get(0);
        assertEquals("Who wants to hike on Sunday?", post.get("subject"));
        assertEquals(77L, ((Number) post.get("forumId")).longValue());
        server.stop();
    }

    @Test
    public void aVoteGoesToItsForumWithAPoll() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PostEditorActivity.actionActivity(from, PostCategory.VOTE, 77L, 0L, (byte) 1);
        PostEditorActivity editor = Robolectric.buildActivity(PostEditorActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        editor.subjectEdit.setText("Sunday or Saturday?");
        ((ViewGroup) editor.subjectEdit.getParent()).getChildAt(1).performClick();
        TestServer.await(editor::isFinishing);
        Map<String, Object> post = server.activityPosts.posts().get(0);
        assertEquals("Sunday or Saturday?", post.get("subject"));
        assertEquals("{\"pollCount\":0,\"processStatus\":1}", post.get("embeddedJson"));
        server.stop();
    }
}
