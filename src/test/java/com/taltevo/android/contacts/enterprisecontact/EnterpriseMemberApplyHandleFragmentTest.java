/*
 * Runs the refuse flow of the application-handling fragment against a LocalServer that holds one
 * pending application. The fragment gets resource 5 and requestor 9 as JSON arguments. Its refuse
 * button opens a dialog whose text field takes the reason, and the dialog's positive button sends
 * it. The test waits until the status view shows the refused notice, then checks that the server
 * stored REJECT and the reason for that pair.
 */
package com.taltevo.android.contacts.enterprisecontact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.ApplyEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseMemberApplyHandleFragmentTest {

    @Test
    public void refusingAnApplicationSendsTheReasonAndShowsItRefused() {
        LocalServer server = TestServer.start();
        server.applications.addApplication(5, 9, null);
        EnterpriseMemberApplyHandleFragment fragment = new EnterpriseMemberApplyHandleFragment();
        Bundle args = new Bundle();
        args.putString(EnterpriseMemberApplyHandleFragment.metaObjectKey, "{\"resourceId\":5,\"requestorUid\":9}");
        fragment.setArguments(args);
        BaseFragmentActivity activity = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its buttons and views exist before the
        // click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.refuseButton.performClick();
        // Idling the main looper lets the dialog show before ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reason field is found by walking the dialog's decor view rather than by id.
        EditText reason = findEditText(dialog.getWindow().getDecorView());
        reason.setText("not an employee");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestServer.await(() -> activity.getString(R.string.notice_apply_refuse_done)
                .equals(fragment.approveStatusView.getText().toString()));
        assertEquals(Byte.valueOf(ApplyEndpoints.REJECT), server.applications.statusOf(5, 9));
        assertEquals("not an employee", server.applications.reasonOf(5, 9));
        server.stop();
    }

    /**
     * Depth-first search that returns the first EditText at or under the view, or null when there
     * is none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
