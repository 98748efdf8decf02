/*
 * Club detail tests against the local server. Each test logs in as uid 7 through `UserInfoCache`,
 * using a logon response parsed by Gson, and opens `ClubDetailActivity` from a blank activity with
 * the intent that `actionActivity` started. The first test applies to a club through
 * `JoinNormaClubRequestActivity` and then reopens the detail page from the same intent. It expects
 * the waiting label to show and the join button to be gone. The second test answers `/group/get`
 * with no group and checks that a new-post event then triggers no topic listing.
 */
package com.taltevo.android.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ClubJoinTest {

    @Test
    public void aClubThatNeedsApprovalShowsTheWaitingStateAfterTheUserApplied() {
        LocalServer server = TestServer.start();
        // Logging in before any screen opens means the requests the screens send carry uid 7 and
        // its token.
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        long club = server.clubs.addClub("Hikers", (byte) 0, (byte) 1, (byte) 0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        ClubDetailActivity.actionActivity(from, club);
        ClubDetailActivity detail = Robolectric.buildActivity(ClubDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View join = detail.findViewById(R.id.tv_join);
        // The test waits for both the visible join button and the `/group/get` call, so the click
        // lands after the detail page has loaded the club.
        TestServer.await(() -> join.getVisibility() == View.VISIBLE && server.callsOf("/group/get").size() > 0);
        join.performClick();
        JoinNormaClubRequestActivity request = Robolectric.buildActivity(JoinNormaClubRequestActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextInputLayout) request.findViewById(R.id.text_input_layout)).getEditText().setText("I like hiking");
        // `onMenuClick(0)` is called directly to submit the typed reason, without going through a
        // real menu.
        request.onMenuClick(0);
        // Exactly one join request must reach the server.
        TestServer.await(() -> server.callsOf("/group/requestToJoinGroup").size() == 1);

        // A new instance built from the same intent loads the club's state from the server again,
        // which now includes the pending request.
        ClubDetailActivity again = Robolectric.buildActivity(ClubDetailActivity.class,
                detail.getIntent()).setup().get();
        TestServer.await(() -> again.findViewById(R.id.tv_waiting_for_approving).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.tv_join).getVisibility());
        server.stop();
    }

    @Test
    public void aClubReplyWithoutTheGroupShowsAnEmptyPage() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // A handler that returns null gives the page a reply without a group.
        server.on("/group/get", call -> null); // the reply carries no group
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        ClubDetailActivity.actionActivity(from, 5L);
        ClubDetailActivity detail = Robolectric.buildActivity(ClubDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The test waits until the group call was made and the progress view shows the value the
        // test expects after the empty reply.
        TestServer.await(() -> server.callsOf("/group/get").size() > 0 && detail.progressView.getProgress() == 3);
        // a post the user publishes meanwhile asks this screen for its posts again
        detail.onNewPostEvent(new NewPostEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // With no group loaded, the screen must not ask for the forum's topics.
        assertEquals(0, server.callsOf("/forum/listTopics").size());
        server.stop();
    }
}
