package com.taltevo.android.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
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
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        long club = server.clubs.addClub("Hikers", (byte) 0, (byte) 1, (byte) 0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        ClubDetailActivity.actionActivity(from, club);
        ClubDetailActivity detail = Robolectric.buildActivity(ClubDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View join = detail.findViewById(R.id.tv_join);
        TestServer.await(() -> join.getVisibility() == View.VISIBLE && server.callsOf("/group/get").size() > 0);
        join.performClick();
        JoinNormaClubRequestActivity request = Robolectric.buildActivity(JoinNormaClubRequestActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextInputLayout) request.findViewById(R.id.text_input_layout)).getEditText().setText("I like hiking");
        request.onMenuClick(0);
        TestServer.await(() -> server.callsOf("/group/requestToJoinGroup").size() == 1);

        ClubDetailActivity again = Robolectric.buildActivity(ClubDetailActivity.class,
                detail.getIntent()).setup().get();
        TestServer.await(() -> again.findViewById(R.id.tv_waiting_for_approving).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.tv_join).getVisibility());
        server.stop();
    }
}
