/*
 * Robolectric test of the enterprise notice screen: one seeded notice loads into the notice
 * container as a single text row, the official-notice frame stays hidden, and tapping the row
 * starts the detail activity.
 */
package com.taltevo.android.vendor.module.notice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseNoticeMainActivityTest {

    @Test
    public void noticeListFadesInAndARowOpensTheNotice() {
        LocalServer server = TestServer.start();
        server.forum.addNotice("Water off on Friday", "From 9 to 12.", "Property office");
        EnterpriseNoticeMainActivity activity = Robolectric.buildActivity(EnterpriseNoticeMainActivity.class)
                .setup().get();
        // Notices load asynchronously, so wait for the single row.
        TestServer.await(() -> activity.binding.enterpriseNoticeContainer.getChildCount() == 1);

        assertEquals(View.VISIBLE, activity.binding.enterpriseNoticeContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.flEnterpriseNoticeOfficial.getVisibility());
        TextView row = (TextView) activity.binding.enterpriseNoticeContainer.getChildAt(0);
        // The row shows the title and the publisher on two lines; the body text is not part of it.
        assertEquals("Water off on Friday\nProperty office", row.getText().toString());

        row.performClick();
        // The started intent is recorded on the application shadow, and that intent is read back
        // here.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterpriseNoticeDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
