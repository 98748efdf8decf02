/*
 * Checks, against a local test server, that forum posts written in NewTopicActivity and its
 * subclass PostEditorActivity reach the server and show up where they should. Each test logs a
 * user on, has the editor's actionActivity record a launch intent, builds the editor from that
 * intent, types a subject, clicks the form's second child to publish, and waits for the editor to
 * finish. Posts are then looked for in the server's stored posts, in replies to the app's own list
 * requests sent through reply, in MyForumFragment's adapter, and in PostDetailActivity opened as a
 * list tap would open it. Publishing with no subject must make no server call.
 */
package com.taltevo.android.forum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.rest.user.ListNearbyActivitiesBySceneRequest;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.customsp.forum.ForumListTopicsRestResponse;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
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
        // The subject field's parent is the form, and its child 1 is clicked as the publish
        // control throughout these tests.
        ViewGroup form = (ViewGroup) editor.subjectEdit.getParent();

        form.getChildAt(1).performClick();
        // Queued main-looper work runs first, so any request the click had posted would already be
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.callsOf("/forum/newTopicByScene").size());
        assertFalse(editor.isFinishing());

        editor.subjectEdit.setText("Who wants to hike on Sunday?");
        form.getChildAt(1).performClick();
        TestServer.await(editor::isFinishing);
        Map<String, Object> post = server.activityPosts.posts().get(0);
        assertEquals("Who wants to hike on Sunday?", post.get("subject"));
        // The forum id is read as a Number and compared through longValue, so it passes whichever
        // numeric type the stored map holds.
        assertEquals(77L, ((Number) post.get("forumId")).longValue());
        ListTopicCommand topics = new ListTopicCommand();
        topics.setForumId(77L);
        // The topic appears in forum 77's list, while the nearby-activities list comes back empty,
        // so the topic is not shown among activities.
        assertFalse(reply(new ListTopicsRequest(from, topics)).isEmpty());
        assertTrue(reply(new ListNearbyActivitiesBySceneRequest(from, new ListNearbyActivitiesBySceneCommand())).isEmpty());
        BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        MyForumFragment mine = new MyForumFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The wait ends once the fragment's own load has put exactly one post in the adapter.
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
        // A vote is posted with embedded JSON holding a poll count of 0 and process status 1.
        assertEquals("{\"pollCount\":0,\"processStatus\":1}", post.get("embeddedJson"));
        server.stop();
    }

    @Test
    public void aTopicAndAVoteWrittenFromAClubOpenFromTheClubsList() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // addClub returns the club's key, and the club's map gives the id of its forum under
        // owningForumId.
        long forum = (Long) server.clubs.club(server.clubs.addClub("Hikers", (byte) 0, (byte) 0, (byte) 0)).get("owningForumId");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the club's menu opens the editors with its forum, as ClubDetailActivity does
        NewTopicActivity.actionActivity(from, PostCategory.GENERAL, forum, 0L, (byte) 1);
        // publish takes the most recently recorded intent, so each actionActivity call must be
        // followed by its own publish before the next launch.
        publish(from, NewTopicActivity.class, "Hike on Sunday");
        PostEditorActivity.actionActivity(from, PostCategory.VOTE, forum, 0L, (byte) 1);
        publish(from, PostEditorActivity.class, "Sunday or Saturday?");

        ListTopicCommand topics = new ListTopicCommand();
        topics.setForumId(forum);
        List<PostDTO> listed = new ArrayList<>();
        // The overridden onSuccess collects the listed posts, and listed is read as soon as reply
        // returns, so the test relies on onSuccess having run by the time the state is DONE.
        reply(new ListTopicsRequest(from, topics) {
            @Override
            protected void onSuccess(RestResponseBase response) {
                listed.addAll(((ForumListTopicsRestResponse) response).getResponse().getPosts());
            }
        });
        // The topic is expected at index 0 and the vote at index 1, in the order the server lists
        // them.
        PostDetailActivity topic = open(from, listed.get(0));
        assertEquals("Hike on Sunday", ((TextView) topic.contentLayout.getChildAt(0)).getText().toString());
        PostDetailActivity vote = open(from, listed.get(1));
        assertEquals("Sunday or Saturday?", ((TextView) vote.contentLayout.getChildAt(0)).getText().toString());
        // The vote card shows the pollCount of 0 as "0 votes".
        assertEquals("0 votes", ((TextView) vote.findViewById(R.id.stub_object_data_vote_number)).getText().toString());
        server.stop();
    }

    private static void publish(Activity from, Class<? extends NewTopicActivity> editorClass, String subject) {
        // The editor class is passed in so that one helper can publish from both editors, which
        // share the subject field and the form layout.
        NewTopicActivity editor = Robolectric.buildActivity(editorClass, shadowOf(from).getNextStartedActivity()).setup().get();
        editor.subjectEdit.setText(subject);
        ((ViewGroup) editor.subjectEdit.getParent()).getChildAt(1).performClick();
        TestServer.await(editor::isFinishing);
    }

    /** Opens a listed post as the club's list does on a tap. */
    private static PostDetailActivity open(Activity from, PostDTO post) {
        ForumHelper.gotoDetail(from, post);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The detail screen loads its post from the server, so the test waits until the activity's
        // post field is set before reading any views.
        TestServer.await(() -> detail.post != null);
        return detail;
    }
}
