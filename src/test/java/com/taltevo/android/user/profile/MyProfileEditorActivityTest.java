/*
 * Tests the profile editor against the local server. open() saves a profile for Ann, a teacher, in
 * the user cache, starts the editor from a bare activity and builds it from the started intent.
 * The editor therefore shows the cached values before any reply arrives. Each test starts the
 * server first and acts on the editor's views or fields. It then polls the main looper until the
 * editor shows the answer, and checks what the server stored.
 */
package com.taltevo.android.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MyProfileEditorActivityTest {

    /** The router's "user/d" for the signed-on user opens the editor on the cached profile. */
    private static MyProfileEditorActivity open() {
        UserInfo me = new UserInfo();
        me.setNickName("Ann");
        me.setOccupation("Teacher");
        UserInfoCache.saveUserInfo(me);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyProfileEditorActivity.actionActivity(from);
        return Robolectric.buildActivity(MyProfileEditorActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void editingTheNameSavesItOnTheServerAndShowsIt() {
        LocalServer server = TestServer.start();
        MyProfileEditorActivity editor = open();
        assertEquals("Ann", editor.nameView.getText().toString());

        editor.findViewById(R.id.info_name).performClick();
        // The name row starts the text editor for a result. The test builds that editor itself and
        // hands its result back with receiveResult, because built activities do not pass results
        // to each other on their own.
        ShadowActivity.IntentForResult forName = shadowOf(editor).getNextStartedActivityForResult();
        TextEditorActivity textEditor = Robolectric.buildActivity(TextEditorActivity.class, forName.intent).setup().get();
        EditText input = textEditor.findViewById(R.id.et_content);
        assertEquals("Ann", input.getText().toString());
        // The padded input checks that the name is trimmed: both the server and the screen must
        // end up with exactly Bob.
        input.setText("  Bob ");
        textEditor.onMenuClick(TextEditorActivity.MENU_SAVE);
        ShadowActivity text = shadowOf(textEditor);
        shadowOf(editor).receiveResult(forName.intent, text.getResultCode(), text.getResultIntent());

        TestServer.await(() -> "Bob".equals(editor.nameView.getText().toString()));
        assertEquals("Bob", server.account.userInfo("nickName"));
        // The occupation that was not edited must still be Teacher on the server after the name is
        // saved.
        assertEquals("Teacher", server.account.userInfo("occupation"));
        assertEquals("Bob", UserInfoCache.getUserInfo().getNickName());
    }

    @Test
    public void theSexPickerSavesTheChosenSex() {
        LocalServer server = TestServer.start();
        MyProfileEditorActivity editor = open();

        editor.findViewById(R.id.info_sex).performClick();
        assertEquals(View.VISIBLE, editor.genderPicker.getView().getVisibility());
        // Index 1 on the wheel is expected to be Female, and the server must store Gender.FEMALE's
        // code as text.
        editor.genderPicker.wheelView.setCurrentItem(1);
        editor.genderPicker.confirmView.performClick();

        TestServer.await(() -> "Female".equals(editor.sexView.getText().toString()));
        assertEquals(View.GONE, editor.genderPicker.getView().getVisibility());
        assertEquals(String.valueOf(Gender.FEMALE.getCode()), server.account.userInfo("gender"));
    }

    @Test
    public void aLoggedInUsersNewAvatarIsUploadedToTheServer() throws Exception {
        LocalServer server = TestServer.start();
        // Logs on uid 7 with a token, since this test covers the upload for a logged-in user.
        UserInfoCache.logon("13800000001", 86, GsonHelper.fromJson("{\"uid\":7,\"loginToken\":\"token\"}",
                LogonCommandResponse.class));
        MyProfileEditorActivity editor = open();
        File avatar = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            // A real 8 by 8 JPEG gives the editor a file it can upload. avatarTempPath tells the
            // editor where the picture is.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        editor.avatarTempPath = avatar.getPath();

        // Called directly with RESULT_OK and a non-null data intent, as a picture picker would
        // return, which starts the upload of avatarTempPath.
        editor.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("", ""));
        // the answer shown, so that it can't arrive while the next test sets up
        TestServer.await(() -> editor.getString(R.string.toast_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.account.userInfo("avatarUri"));
        // Exactly one upload call: the picture is sent once.
        assertEquals(1, server.callsOf("/upload").size());
    }
}
