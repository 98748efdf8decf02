/*
 * Checks that tapping a mail link span does not crash the app when no activity can take the mail
 * intent.
 */
package com.taltevo.android.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void anEmailLinkTappedWithNoMailAppAndNoActivityLeavesTheAppRunning() {
        Application application = RuntimeEnvironment.getApplication();
        // no app on the device answers the mail intent
        shadowOf(application).checkActivities(true);
        StringUtils.LinkActionSpan span = new StringUtils.LinkActionSpan("a@b.com", application, 3, "a@b.com", android.R.color.black);

        // nothing is thrown
        span.onClick(new View(application));
    }
}
