/*
 * Robolectric tests of three screens around a parking card application. Picking a family returns
 * its list position to the caller. The rejection screen requires a reason, counts its characters,
 * and records the refusal on the local server before closing. The result screen forwards to the
 * flow case detail for its application id.
 */
package com.taltevo.android.vendor.modual.park.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;
import localserver.ParkingEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ParkApplyTest {

    @Test
    public void pickFamilyForCardApplication() {
        // the families come as the JSON of the address list response (KEY_ADDRESS_ID); KEY_SELECT_ID left at 0
        String families = "{\"response\":{\"dtos\":[{\"id\":1,\"name\":\"Building 1, 101\"},{\"id\":2,\"name\":\"Building 2, 202\"}]}}";
        // KEY_SELECT_ID is not set, so the screen starts with its default selection.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilySelectActivity.class)
                .putExtra(FamilySelectActivity.KEY_ADDRESS_ID, families);
        FamilySelectActivity activity = Robolectric.buildActivity(FamilySelectActivity.class, intent).setup().get();
        // Two rows, one for each entry of the dtos array.
        assertEquals(2, activity.adapter.getCount());

        // Row position 1 is the second family, whose id is 2; the result of 1 shows that the
        // selection sent back is the position and not the family id.
        activity.listView.performItemClick(null, 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(FamilySelectActivity.KEY_SELECT_ID, -1));
    }

    @Test
    public void adminRefusesCardRequestWithReason() {
        LocalServer server = TestServer.start();
        long requestId = server.parking.addCardRequest(7L, "A12345");
        ParkingApplyRejectActivity activity = Robolectric.buildActivity(ParkingApplyRejectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParkingApplyRejectActivity.class)).setup().get();
        // the extras' keys are hidden strings that read as one key here (see notes): the ids are set as they would arrive
        activity.ownerId = 7L;
        activity.sourceId = requestId;

        // With the reason still empty, the menu action shows the mandatory toast and does not
        // finish the screen.
        activity.onMenuClick(0);
        assertEquals(activity.getString(R.string.reject_reason_is_mandatory), ShadowToast.getTextOfLatestToast());
        activity.reasonInput.setText("No space left");
        // The counter is the current length over the limit: the reason is 13 characters long, so
        // it reads 13/500.
        assertEquals("13/500", activity.limitView.getText().toString());
        activity.onMenuClick(0);
        // The refusal is sent asynchronously, and the screen finishes only once it is done.
        TestServer.await(activity::isFinishing);
        // The server now holds the request as refused, together with the reason typed in.
        assertEquals(ParkingEndpoints.REQUEST_REFUSED, server.parking.getCardRequest(requestId).get("status"));
        assertEquals("No space left", server.parking.getCardRequest(requestId).get("reason"));
    }

    @Test
    public void applicationResultLeadsToItsFlowCase() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The static starter builds the intent on the caller and only records it; the test builds
        // the result screen from that intent.
        ParkApplyResultActivity.actionActivity(caller, "3", 42L);
        Intent started = shadowOf(caller).getNextStartedActivity();
        ParkApplyResultActivity activity = Robolectric.buildActivity(ParkApplyResultActivity.class, started).setup().get();
        assertEquals(Long.valueOf(42L), activity.applyId);

        // The back button closes the result screen and opens the flow case detail for id 42, under
        // the parking recharge module id.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(42L, detail.getLongExtra("flowCaseId", 0L));
        assertEquals(ParkingFlowConstant.PARKING_RECHARGE_MODULE.longValue(), detail.getLongExtra("moduleId", 0L));
    }
}
