package com.taltevo.android.modual.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void aReportSendsTheChosenReasonAndTextAndClosesOnConfirm() {
        LocalServer server = TestServer.start();
        // the screen a report is made from (a post or an activity) starts it with the target (its hidden extra
        // keys are all "" here, so the target does not arrive: only the reason and the text are checked)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivity.actionActivity(from, (byte) 1, (byte) 2, 42L);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.reportList;
        assertEquals(6, list.getCount());
        list.performItemClick(list.getChildAt(3), 3, 3);
        activity.contentEdit.setText("a fake prize");
        activity.submitButton.performClick();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(1, server.reports.reports().size());
        Map<String, String> report = server.reports.reports().get(0);
        assertEquals("3", report.get("contentCategory")); // the fourth reason: fraud
        assertEquals("a fake prize", report.get("content"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
