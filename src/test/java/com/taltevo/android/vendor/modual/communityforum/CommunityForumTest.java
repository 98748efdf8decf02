/*
 * Robolectric tests of the forum fragments, covering the home feed's kind, order and
 * followed-topic filters, the user's paged posts and topic follow buttons. Each test hosts its
 * fragment in a bare BaseFragmentActivity against a fresh local server. setUp starts the server,
 * logs on uid 7 through UserInfoCache and builds the host; tearDown stops the server. show
 * attaches a fragment synchronously, and choose taps bottom-sheet lines by their text, idling the
 * main looper so the sheet is shown and its click handled before the test asserts. The tests
 * change server state between steps to observe what the fragments request next.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.TopicListFragment;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityForumTest {

    private LocalServer server;
    private BaseFragmentActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Logs on as uid 7 with a logon response parsed from JSON that holds only a uid and a
        // token.
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        activity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow runs the transaction at once, so the fragment's views and fields exist as soon
        // as show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Maps posts to their titles so a list's contents and order can be compared with a single
     * equals.
     */
    private static List<String> titles(List<PostsVO> posts) {
        List<String> titles = new ArrayList<>();
        for (PostsVO post : posts) {
            titles.add(post.getTitle());
        }
        return titles;
    }

    /** Taps the line of the open bottom sheet that shows the text. */
    private static void choose(String text) {
        // Idling first lets the tap that opened the sheet post its work and show the dialog, which
        // then is the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.container.getChildCount(); i++) {
            View line = dialog.container.getChildAt(i);
            // Every child of the container is cast to TextView. The first child whose text matches
            // exactly is clicked.
            if (text.equals(((TextView) line).getText().toString())) {
                line.performClick();
                // Idled again so work posted by the click, such as closing the sheet or starting a
                // reload, runs before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no line matched; the test fails and the message names the missing
        // text.
        throw new AssertionError("no line " + text);
    }

    @Test
    public void forumHomeFiltersByKindOrderAndFollowedTopicsAndReloadsOnMessages() {
        // The article filter later keeps exactly the two posts whose first addPost argument is 1.
        // The Cat photo post is the only one placed in the Pets topic.
        long topic = server.forum.addTopic("Pets");
        server.forum.addTopic("Parking");
        server.forum.addPost(1, "Quiet article", "Ann", false, null);
        long hot = server.forum.addPost(1, "Hot article", "Bob", false, null);
        // Nine comments should put Hot article first under the hot order, ahead of Quiet article,
        // which was added earlier.
        server.forum.setCommentCount(hot, 9);
        server.forum.addPost(2, "Cat photo", "Cy", false, topic);
        server.forum.addPost(3, "Vote on hours", "Di", false, null);
        // the cache provider's uris, as the provider sets them when it starts
        CacheProvider.CacheUri.init("content://com.taltevo.android.test.cache");
        CommunityForumFragment fragment = show(new CommunityForumFragment());
        // All four posts load before any filter is chosen.
        TestServer.await(() -> fragment.adapter.getItemCount() == 4);

        fragment.allTextView.performClick();
        choose(activity.getString(R.string.forum_filter_article));
        // The article filter leaves the two posts added with kind 1.
        TestServer.await(() -> fragment.adapter.getItemCount() == 2);
        fragment.orderTextView.performClick();
        choose(activity.getString(R.string.forum_order_hot));
        // The article filter is still active here, so Hot article at index 0 shows that the kind
        // filter and the hot order combine.
        TestServer.await(() -> "Hot article".equals(fragment.adapter.posts.get(0).getTitle()));
        assertEquals(activity.getString(R.string.forum_order_hot), fragment.orderTextView.getText().toString());

        // The kind is reset to all first, so that only the followed-topic choice narrows the list.
        fragment.allTextView.performClick();
        choose(activity.getString(R.string.forum_filter_all));
        fragment.recommendTextView.performClick();
        // The follow is set on the server after the menu opens but before the choice, so the
        // request made by the choice sees it.
        server.forum.follow(topic, true);
        choose(activity.getString(R.string.forum_followed));
        // Cat photo is the only post in the followed Pets topic.
        TestServer.await(() -> titles(fragment.adapter.posts).equals(java.util.Arrays.asList("Cat photo")));
        assertEquals(activity.getString(R.string.forum_followed), fragment.recommendTextView.getText().toString());

        // The count is taken before the notification, so the wait only passes on a fresh listPosts
        // request.
        int calls = server.callsOf("/forum/listPosts").size();
        // A change on the conversation-message uri must trigger a reload. The uri exists only
        // because CacheUri.init ran earlier in this test.
        activity.getApplicationContext().getContentResolver().notifyChange(CacheProvider.CacheUri.CONVERSATION_MESSAGE, null);
        TestServer.await(() -> server.callsOf("/forum/listPosts").size() > calls);

        // performIdentifierAction fires the toolbar's search item as a tap would.
        fragment.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_action_search, 0);
        assertEquals(SearchV2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPostsRefreshAndLoadTheNextPageUntilTheLast() {
        // There are 25 of the user's posts and one by another author. Pages of 20 give 20 and then
        // 5, and the other author's post never appears.
        for (int i = 0; i < 25; i++) {
            server.forum.addPost(2, "Mine " + i, "Me", true, null);
        }
        server.forum.addPost(2, "Someone else's", "Bob", false, null);
        MyForumFragment fragment = show(new MyForumFragment());
        TestServer.await(() -> fragment.adapter.getItemCount() == 20);

        fragment.refreshLayout.autoLoadMore();
        TestServer.await(() -> fragment.adapter.getItemCount() == 25);
        // A null pageAnchor after the short second page marks that no further page exists.
        assertTrue(fragment.pageAnchor == null);
        // This load-more call follows the last page; the request count checked at the end shows
        // that it sends nothing.
        fragment.refreshLayout.autoLoadMore();

        server.forum.addPost(2, "Mine new", "Me", true, null);
        fragment.refreshLayout.autoRefresh();
        // A refresh goes back to the first 20 of what are now 26 own posts.
        TestServer.await(() -> fragment.adapter.getItemCount() == 20);
        fragment.refreshLayout.autoLoadMore();
        // The requests so far are the first load, the second page, the refresh and the second page
        // again, four in all.
        TestServer.await(() -> fragment.adapter.getItemCount() == 26);
        // the load more after the last page asked for nothing
        assertEquals(4, server.callsOf("/forum/listPosts").size());
    }

    @Test
    public void myPostsListOnlyTheSignedInUsersPosts() {
        // The app logged on as uid 7 in setUp, but the server's uid is 8 when the list loads. Only
        // B's post is expected, so the listing follows the server's current uid.
        server.setUserUid(7); // user A logs on and writes a post
        server.forum.addPost(2, "A's post", "Ann", true, null);
        server.setUserUid(8); // then user B
        server.forum.addPost(2, "B's post", "Bob", true, null);
        MyForumFragment fragment = show(new MyForumFragment());
        // The wait is for the first non-empty load, and the whole list is then compared, so any
        // extra post fails the test.
        TestServer.await(() -> fragment.adapter.getItemCount() > 0);
        assertEquals(java.util.Arrays.asList("B's post"), titles(fragment.adapter.posts));
    }

    @Test
    public void followingATopicAndUnfollowingIt() {
        long topic = server.forum.addTopic("Pets");
        TopicListFragment fragment = show(new TopicListFragment());
        TestServer.await(() -> fragment.topics.size() == 1);
        ViewGroup list = fragment.getView().findViewById(R.id.recycler_view);
        // With one topic there is one row, and its follow button is read from the first child of
        // the list.
        Button follow = list.getChildAt(0).findViewById(R.id.btn_follow);

        follow.performClick();
        // Both the server's follow state and the button's label must change; after following, the
        // label offers unfollow.
        TestServer.await(() -> server.forum.follows(topic)
                && activity.getString(R.string.forum_topic_unfollow).equals(follow.getText().toString()));
        follow.performClick();
        // The second tap reverses both the server state and the label.
        TestServer.await(() -> !server.forum.follows(topic)
                && activity.getString(R.string.forum_topic_follow).equals(follow.getText().toString()));
    }
}
