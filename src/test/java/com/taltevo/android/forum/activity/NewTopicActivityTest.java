package com.taltevo.android.forum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.rest.user.ListNearbyActivitiesBySceneRequest;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneCommand;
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
    public void aNewTopicGoesToItsForumAndMyPostsButNotTheActivitiesAndAnEmptyOneIsRefused() {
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
        ListTopicCommand topics = new ListTopicCommand();
        topics.setForumId(77L);
        assertFalse(reply(new ListTopicsRequest(from, topics)).isEmpty());
        assertTrue(reply(new ListNearbyActivitiesBySceneRequest(from, new ListNearbyActivitiesBySceneCommand())).isEmpty());
        BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        MyForumFragment mine = new MyForumFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TestServer.await(() -> mine.adapter.getItemCount() == 1);
        assertEquals("Who wants to hike on Sunday?", mine.adapter.posts.get(0).getTitle());
        server.stop();
    }

    /** Sends one of the app's requests as its screen does and waits for the reply. */
    private static <T extends RestRequestBase> T reply(T request) {
        RestRequestManager.addRequest(request.call(), null);
        TestServer.await(() -> request.getRestState() == RestRequestBase.RestState.DONE);
        return request;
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
