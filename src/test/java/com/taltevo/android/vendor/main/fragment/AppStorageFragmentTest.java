/*
 * Writes one byte into a file under the app's cache directory, opens AppStorageFragment inside a
 * FragmentLaunch activity, taps the clear-cache row, and expects both the success toast and the
 * file to be gone.
 */
package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppStorageFragmentTest {

    @Test
    public void clearCacheDeletesTheCachedFilesAndSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "page.html");
        // The file is given content so the clear has a non-empty file to remove;
        // try-with-resources closes the stream before the screen starts.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(1);
        }
        FragmentLaunch.launch(app, AppStorageFragment.class.getName());
        // Under Robolectric, FragmentLaunch.launch only records an intent with the application, so
        // the shadow hands it back and the activity is built from that same intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();

        activity.findViewById(R.id.layout_clear_cache).performClick();

        // Waiting for the toast first gives the clearing time to finish before the file's
        // existence is checked.
        TestServer.await(() -> ShadowToast.showedToast(app.getString(R.string.toast_clear_catch_success)));
        assertFalse(cached.exists());
    }
}
