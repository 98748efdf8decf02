package com.taltevo.android.sdk.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    /** The SMS share of a post writes the post's text and link, as the plain-text share does, not its summary alone. */
    @Test
    public void smsShareHoldsTheTextAndTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a messaging app that takes the SMS intent (its action, address and body key are hidden, empty strings)
        Intent sms = new Intent("");
        sms.setData(Uri.parse(""));
        ResolveInfo messaging = new ResolveInfo();
        messaging.activityInfo = new ActivityInfo();
        messaging.activityInfo.packageName = "sms.app";
        messaging.activityInfo.name = "sms.app.Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(sms, messaging);

        new ShareUtils().action(activity, false, 9, ShareBottomDialog.POST_SHARE_TO_SMS, "", "Spring fair",
                "Stalls and music", "https://example.org/post/9", null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("From Taltevo: Spring fair https://example.org/post/9", started.getStringExtra(""));
    }
}
