/*
 * Starts the group chat QR code screen from a JSON group description. It checks that the screen
 * shows the group name, asks the local test server for a QR code and puts the resulting bitmap in
 * its image view. A user with uid 7 is logged on first, since the request's actionData carries the
 * inviter id next to the group id.
 */
package com.taltevo.android.message.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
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
public class GroupChatQrCodeActivityTest {

    @Test
    public void aGroupChatsQrCodeIsAskedOfTheServerAndShown() {
        LocalServer server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        GroupChatQrCodeActivity.actionActivity(from, "{\"id\":55,\"name\":\"Neighbours\",\"memberCount\":3,"
                + "\"scanDownloadUrl\":\"" + server.getBase() + "download\"}");
        GroupChatQrCodeActivity qr = Robolectric.buildActivity(GroupChatQrCodeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        assertEquals("Neighbours", ((TextView) qr.findViewById(R.id.tv_groupchat_name)).getText().toString());
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        // The bitmap arrives asynchronously, so the test polls until the drawable holds one before
        // reading the calls the server recorded.
        TestServer.await(() -> ((BitmapDrawable) code.getDrawable()).getBitmap() != null);
        LocalServer.Call asked = server.callsOf("/qrcode/newQRCode").get(0);
        assertEquals("Neighbours", asked.param("description"));
        // 55 is the group id from the JSON above and 7 the uid logged on at the start.
        assertEquals("{\"groupId\":55,\"inviterId\":7}", asked.param("actionData"));
        server.stop();
    }
}
