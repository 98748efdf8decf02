/*
 * Tests PostDetailActivity against a local test server. Before each test the server is started, a
 * user with uid 7 is logged on and a plain activity is built to launch from, and after each test
 * the server is stopped. Posts are seeded with addEmbeddedPost, whose last argument is 7, the
 * logged-on uid, in the test where the viewer acts as author and 8 in the others. Posts are opened
 * through actionActivity or ForumHelper.gotoDetail and waited on until the activity's post is
 * loaded. The tests cover the subject line, the lost-and-found toggle for the author and for
 * someone else, a poll card's vote count and state, and a link card that opens a screen.
 */
package com.taltevo.android.forum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.testing.TestServer;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {

    private LocalServer server;
    private Activity from;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Launches the post with 1L as the first argument, builds the detail screen from the recorded
     * intent, and waits until the post has been fetched.
     */
    private PostDetailActivity open(long postId) {
        PostDetailActivity.actionActivity(from, 1L, postId);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        TestServer.await(() -> detail.post != null);
        return detail;
    }

    @Test
    public void aPostOpenedFromAClubShowsItsSubject() {
        // An app type of 0 and null JSON seed a plain post with no embedded card.
        long post = server.forum.addEmbeddedPost("Club outing on Sunday", 0, null, 8);
        // Only the id is set in the DTO, so the subject checked below has to come from the
        // server's reply.
        ForumHelper.gotoDetail(from, new Gson().fromJson("{\"id\":" + post + "}", PostDTO.class));
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        TestServer.await(() -> detail.post != null);
        assertEquals("Club outing on Sunday", ((TextView) detail.contentLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void theAuthorMarksALostAndFoundPostHandledAndReopensIt() throws InterruptedException {
        long post = server.forum.addEmbeddedPost("Lost keys", PostDetailActivity.EMBEDDED_APP_LOST_AND_FOUND,
                "{\"status\":1}", 7);
        PostDetailActivity detail = open(post);
        TextView toggle = detail.findViewById(R.id.tv_onoff);
        // With status 1 the author's toggle reads deal_closed, and after a click that sets status
        // 2 it reads deal_reopen.
        assertEquals(detail.getString(R.string.deal_closed), toggle.getText().toString());

        toggle.performClick();
        TestServer.await(() -> detail.getString(R.string.deal_reopen).equals(toggle.getText().toString()));
        // The first click writes status 2 to the server and the second writes status 1 back, so
        // each tap flips the stored value.
        assertEquals("{\"status\":2}", server.forum.embeddedJson(post));
        Thread.sleep(600);
        toggle.performClick();
        TestServer.await(() -> detail.getString(R.string.deal_closed).equals(toggle.getText().toString()));
        assertEquals("{\"status\":1}", server.forum.embeddedJson(post));
    }

    @Test
    public void someoneElsesLostAndFoundPostOnlyShowsItsState() {
        long post = server.forum.addEmbeddedPost("Found a cat", PostDetailActivity.EMBEDDED_APP_LOST_AND_FOUND,
                "{\"status\":1}", 8);
        PostDetailActivity detail = open(post);
        TextView toggle = detail.findViewById(R.id.tv_onoff);
        toggle.performClick();
        // Queued main-looper work runs first, so any update request the click had posted would
        // already be counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Another user's post with status 1 shows deal_in_progress, and the tap sends nothing to
        // the server.
        assertEquals(detail.getString(R.string.deal_in_progress), toggle.getText().toString());
        assertEquals(0, server.callsOf("/forum/updateLostAndFound").size());
    }

    @Test
    public void aPollCardShowsItsVotesAndStateAndALinkOpensItsPage() {
        long poll = server.forum.addEmbeddedPost("Opening hours", PostDetailActivity.EMBEDDED_APP_POLL,
                "{\"pollCount\":5,\"processStatus\":4}", 8);
        PostDetailActivity pollDetail = open(poll);
        // A pollCount of 5 is shown as "5 votes", and processStatus 4 shows the
        // voting_has_been_suspended text.
        assertEquals("5 votes", ((TextView) pollDetail.findViewById(R.id.stub_object_data_vote_number)).getText().toString());
        assertEquals(pollDetail.getString(R.string.voting_has_been_suspended),
                ((TextView) pollDetail.findViewById(R.id.stub_object_data_end)).getText().toString());

        long link = server.forum.addEmbeddedPost("House rules", PostDetailActivity.EMBEDDED_APP_LINK,
                "{\"title\":\"Rules\",\"content\":\"https://example.org/rules\",\"contentType\":\"url\"}", 8);
        PostDetailActivity linkDetail = open(link);
        TextView title = linkDetail.findViewById(R.id.tv_content);
        // The link's title from its JSON is the text shown in the card's content view.
        assertEquals("Rules", title.getText().toString());
        linkDetail.postView.rootView.performClick();
        // Only that some activity was started is checked, not which one.
        assertTrue(shadowOf(linkDetail).getNextStartedActivity() != null);
    }
}
