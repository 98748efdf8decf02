/*
 * An end-to-end test of paying with an enterprise account. actionActivity, called from a plain
 * activity, carries the order and one pay method; the recorded intent then builds
 * ZlPayBaseActivity, whose first content child is the method list. Picking the method opens a
 * verification code dialog. The test enters a wrong code, asks for a resend, and then enters the
 * code the server sent last, and after that waits for a PaymentNotifyEvent on EventBus. Payments
 * collects those events; it is registered before the flow, and it is unregistered and the server
 * stopped at the end.
 */
package com.taltevo.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.pay.base.ZlPayBaseActivity;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.order.PayMethodDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ZlPayBaseActivityTest {

    public static class Payments {
        /**
         * The events are collected in the order EventBus delivers them; the test reads only the
         * first.
         */
        public final List<PaymentNotifyEvent> events = new ArrayList<>();

        @Subscribe
        public void onPayment(PaymentNotifyEvent event) {
            events.add(event);
        }
    }

    @Test
    public void anEnterprisePaymentIsConfirmedWithTheCodeSentLastAndTheChannelAnswersUnpaid() throws Exception {
        LocalServer server = TestServer.start();
        Payments payments = new Payments();
        EventBus.getDefault().register(payments);
        ZlPayOrderInfoDTO order = new ZlPayOrderInfoDTO();
        order.orderNo = "P-1";
        order.subject = "Parking card";
        // Gson fills only paymentName, so every other field of the method keeps its default value.
        PayMethodDTO method = new Gson().fromJson("{\"paymentName\":\"Enterprise account\"}", PayMethodDTO.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        ZlPayBaseActivity.actionActivity(from, order, Collections.singletonList(method));
        ZlPayBaseActivity pay = Robolectric.buildActivity(ZlPayBaseActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The method list is reached by position, as the first child of the content frame, rather
        // than by id.
        ListView methods = (ListView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        methods.performItemClick(null, 0, 0);
        // The dialog is created only after the pick is answered, so the test polls for it before
        // reading its fields.
        TestServer.await(() -> pay.codeDialog != null && pay.codeDialog.isShowing());
        EditText code = pay.codeDialog.findViewById(R.id.et_verification_code);

        code.setText("wrong");
        pay.codeDialog.findViewById(R.id.tv_confirm).performClick();
        // One confirm call shows the wrong code was sent to the server.
        TestServer.await(() -> server.callsOf("/payment/clientConfirmOrder").size() == 1);
        pay.codeDialog.findViewById(R.id.tv_resend).performClick();
        // The first payOrderByEnterprise call came from picking the method, so a count of 2 means
        // exactly one resend.
        TestServer.await(() -> server.callsOf("/payment/payOrderByEnterprise").size() == 2);
        // After a rejected code the dialog stays open and no payment event has been posted yet.
        assertTrue(pay.codeDialog.isShowing());
        assertTrue(payments.events.isEmpty());

        // codeSentFor gives the code belonging to the latest request for order P-1, which is the
        // one sent by the resend.
        code.setText(server.payments.codeSentFor("P-1"));
        pay.codeDialog.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> !payments.events.isEmpty());
        assertEquals("P-1", payments.events.get(0).getOrderNo());
        // The code is accepted, but the channel reports the order unpaid, so the event carries
        // STATUS_FAILED.
        assertEquals(ZlPayManager.STATUS_FAILED, payments.events.get(0).getStatus());
        // The default bus is shared across tests in the same JVM, so the subscriber is removed
        // here.
        EventBus.getDefault().unregister(payments);
        server.stop();
    }
}
