/*
 * Seeds the local server with one account whose WeChat binding is on, logs that account into
 * UserInfoCache, and opens the settings-account screen through FragmentLaunch. It checks the
 * masked phone and the bound label, taps the WeChat row and confirms the dialog. It then expects
 * both the label and the server's own record to show the binding removed.
 */
package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsAccountFragmentTest {

    @Test
    public void showsTheMaskedPhoneAndTheWechatBindingAndUnbindsIt() {
        LocalServer server = TestServer.start();
        long uid = server.account.addUser("13812345678", "secret1");
        server.account.setWechatBound("13812345678", true);
        // The logon response and the user info are parsed from JSON carrying the uid the server
        // returned, so the screen's requests refer to the seeded user; 86 is the code shown in the
        // +86 prefix below.
        UserInfoCache.logon("13812345678", 86, GsonHelper.fromJson(
                "{\"uid\":" + uid + ",\"loginToken\":\"token\"}", LogonCommandResponse.class));
        UserInfoCache.saveUserInfo(GsonHelper.fromJson(
                "{\"id\":" + uid + ",\"phones\":[\"13812345678\"]}", UserInfo.class));

        Application app = RuntimeEnvironment.getApplication();
        SettingsAccountFragment.actionActivity(app);
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView phone = activity.findViewById(R.id.phone);
        TextView wxStatus = activity.findViewById(R.id.tv_wx_status);
        // Masking keeps the first three and the last four digits: 13812345678 becomes 138****5678.
        assertEquals("+86 138****5678", phone.getText().toString());
        // The binding status comes from the server, so the label is awaited rather than read at
        // once.
        TestServer.await(() -> app.getString(R.string.bound_wx).equals(wxStatus.getText().toString()));

        // Tapping the bound WeChat row brings up an AlertDialog, and its positive button confirms
        // the unbinding.
        activity.findViewById(R.id.info_wx).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestServer.await(() -> app.getString(R.string.not_bind_wx).equals(wxStatus.getText().toString()));
        // The server's record is checked as well, so a label change made without the unbind
        // request would fail the test.
        assertFalse(server.account.isWechatBound("13812345678"));
    }
}
