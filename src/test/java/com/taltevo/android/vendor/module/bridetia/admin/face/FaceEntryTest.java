/*
 * Walks the face-entry flow under Robolectric against a `LocalServer` restarted for each test. The
 * phone field first looks up a member on the server. That lookup decides whether upload is enabled
 * and whether an error is shown. The user sheet then starts the shot activity, whose confirmation
 * leads to the result screen. The final check reads the photo recorded on the server-side member.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.FaceEntryEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FaceEntryTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** An unknown phone is refused; a member's phone → their sheet → photo taken, confirmed, uploaded and set. */
    @Test
    public void entersAMembersFacePhoto() {
        // Only "13900000002" is seeded, so "13900000001" finds no member.
        FaceEntryEndpoints.Member ann = server.faceEntries.addMember("Ann", "13900000002");
        FaceEntryActivity host = Robolectric.buildActivity(FaceEntryActivity.class).setup().get();
        FaceEntryFragment entry = (FaceEntryFragment) host.getSupportFragmentManager().findFragmentById(R.id.face_entry_container);
        entry.binding.etPhone.setText("13900000001");
        TestServer.await(() -> entry.binding.tvError.getVisibility() == View.VISIBLE);
        assertFalse(entry.binding.btnUpload.isEnabled());

        entry.binding.etPhone.setText("13900000002");
        TestServer.await(() -> entry.binding.btnUpload.isEnabled());
        // a digit taken back and typed again: the member found stays found
        entry.binding.etPhone.setText("1390000000");
        // These checks run without `await`, so the button follows the typed number at once,
        // without a new server answer.
        assertFalse(entry.binding.btnUpload.isEnabled());
        entry.binding.etPhone.setText("13900000002");
        assertTrue(entry.binding.btnUpload.isEnabled());
        entry.binding.btnUpload.performClick();
        // Idling lets the child fragment tagged "user" be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FaceEntryUserInfoBottomFragment sheet = (FaceEntryUserInfoBottomFragment) entry.getChildFragmentManager().findFragmentByTag("user");
        sheet.requireView().findViewById(R.id.btn_shot).performClick();

        // The sheet's shot button starts its activity through the host, so the Intent is read from
        // the host activity.
        FaceEntryShotActivity shot = Robolectric.buildActivity(FaceEntryShotActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestServer.await(() -> shot.btnShot.isEnabled());
        shot.btnShot.performClick();
        // Tapping shot shows the confirm layout straight away; `btnRight` then confirms, and the
        // result screen follows once the upload is done.
        assertTrue(shot.confirmLayout.getVisibility() == View.VISIBLE);
        shot.btnRight.performClick();
        TestServer.await(() -> shadowOf(shot).peekNextStartedActivity() != null);
        FaceEntryShotResultActivity result = Robolectric.buildActivity(FaceEntryShotResultActivity.class,
                shadowOf(shot).getNextStartedActivity()).setup().get();
        assertTrue(result.tvResult.getText().toString().contains("Ann"));
        // A set `photoUri` on the seeded member shows that the photo reached the server.
        assertNotNull(ann.photoUri);
    }
}
