/*
 * These tests check which page the file manager viewer picks for a file. launcherFragment starts
 * an activity, and the recorded intent is used to build a FragmentLaunch; the test then looks for
 * the page in the file manager container. The open helper hosts
 * FileManagerCanDownloadAndCanOpenFragment directly, with a file URL as its argument. It returns
 * the child placed in the open container, so the file's extension decides between the video page
 * and the web view page.
 */
package com.taltevo.android.oa.filemanager.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileManagerViewerTest {

    @Test
    public void theViewerRouteShowsThePageThatFitsTheFile() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putString("name", "report.pdf");
        // Robolectric does not launch the activity; it records the intent, and
        // getNextStartedActivity returns it.
        FileManagerViewerFragment.launcherFragment(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        // Idling runs fragment transactions queued during setup, so the page is in place before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        // the hidden keys all being "" here, the file's name does not arrive: the page for a file the app cannot show
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.frame_filemanager_container);
        // The lookup tries the first fragment's child manager first and falls back to the
        // activity's own manager, so the check works whichever manager holds the page.
        if (page == null) {
            page = activity.getSupportFragmentManager().findFragmentById(R.id.frame_filemanager_container);
        }
        assertTrue(page instanceof FileManagerNotDownloadAndNotOpenFragment);
    }

    @Test
    public void aVideoPlaysAndOtherFilesOpenInTheWebView() {
        // A .mp4 URL leads to the video page, and an .html URL leads to the web view page.
        assertTrue(open("file:///sdcard/meeting.mp4") instanceof FileManagerVideoFragment);
        assertTrue(open("file:///sdcard/minutes.html") instanceof FileManagerX5WebViewFragment);
    }

    private static Fragment open(String file) {
        // A new activity on each call keeps the two opens from sharing a fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileManagerCanDownloadAndCanOpenFragment page = new FileManagerCanDownloadAndCanOpenFragment();
        Bundle args = new Bundle();
        args.putString("", file); // the viewer's name and address keys are the same hidden key here
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling after commitNow lets any child transaction queued while the page starts finish
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // This returns null if nothing was placed in the open container, and the instanceof checks
        // would then fail.
        return page.getChildFragmentManager().findFragmentById(R.id.frame_filemanager_open_container);
    }
}
