/*
 * Drives the auto-transfer form for task 77 against the local test server, using a FragmentLaunch
 * host. It waits for the view model's load to finish and checks that the date hint is shown in
 * place of the date text. After a transfer time is set, the date and time text appear in its
 * place. It then saves twice: with a deadline an hour before the transfer, nothing may be stored
 * for task 77; with a deadline an hour after, the exact transfer time must be stored.
 */
package com.taltevo.android.vendor.modual.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TaskAddAutoTransferTest {

    @Test
    public void aTransferTimeShowsItsDateAndIsSavedAndADeadlineBeforeItIsRefused() {
        LocalServer server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        FragmentLaunch.launch(app, TaskAddAutoTransferFragment.class.getName(), TaskAddAutoTransferFragment.Companion.newInstance(77L).getArguments());
        // FragmentLaunch.launch only starts an intent, so the host activity is built from the
        // intent Robolectric recorded as next started; launch has to run first.
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TaskAddAutoTransferFragment fragment = (TaskAddAutoTransferFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Until the load reaches DONE the fragment may still show its initial views, so checking
        // the hint visibility earlier could pass or fail by timing.
        TestServer.await(() -> fragment.viewModel.loadState.getValue() == com.taltevo.android.volley.vendor.RestRequestBase.RestState.DONE);
        assertEquals(View.VISIBLE, fragment.dateHintView.getVisibility());
        assertEquals(View.GONE, fragment.dateTextView.getVisibility());

        // 86400000 ms puts the transfer one day ahead; the 3600000 ms used below is one hour, so
        // the deadline lands an hour before it here and an hour after it on the second save.
        long at = System.currentTimeMillis() + 86400000L;
        fragment.viewModel.transferTime.setValue(at); // what the date and time pickers set
        fragment.viewModel.deadline.setValue(at - 3600000L);
        assertEquals(View.GONE, fragment.dateHintView.getVisibility());
        assertEquals(DateUtils.changeDateStringCN(at), fragment.dateTextView.getText().toString());
        assertEquals(DateUtils.getHourAndMinTime(at), fragment.timeTextView.getText().toString());

        activity.findViewById(R.id.btn_auto_transfer_save).performClick();
        // Waiting for the save state shows the refused save has finished, so the null check below
        // is not racing a request still in flight.
        TestServer.await(() -> fragment.viewModel.saveState.getValue() == com.taltevo.android.volley.vendor.RestRequestBase.RestState.DONE);
        assertNull(server.tasks.autoTransfer(77L)); // the deadline came before the transfer

        fragment.viewModel.deadline.setValue(at + 3600000L);
        activity.findViewById(R.id.btn_auto_transfer_save).performClick();
        // The wait is on the server rather than on saveState, which may still read DONE from the
        // first save.
        TestServer.await(() -> server.tasks.autoTransfer(77L) != null);
        assertEquals(at, server.tasks.autoTransfer(77L).get("transferTime"));
    }
}
