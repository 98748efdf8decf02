/*
 * Checks that the user card opened for user 42 shows the name and status line the local server
 * holds for that user. The test logs in as uid 7501 so that requests carry a token, and sets the
 * server's record for user 42. It then opens the card from a bare activity and polls until the
 * name view is filled before reading both views. The server is stopped at the end.
 */
package com.taltevo.android.user.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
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
public class UserInfoActivityTest {

    @Test
    public void theCardShowsWhatTheServerTellsOfTheUser() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7501,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        server.messages.setUser(42, "Bob", "Out hiking");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // an activity's roster opens the card of an enrolled user
        UserInfoActivity.actionActivity(from, 42);
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        TextView name = card.findViewById(R.id.tv_user_name);
        // The name stays empty until the reply is handled on the main looper, so a non-empty name
        // marks the reply's arrival.
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("Bob", name.getText().toString());
        assertEquals("Out hiking", ((TextView) card.findViewById(R.id.tv_user_status_line)).getText().toString());
        server.stop();
    }
}
