/*
 * Robolectric test of the owner's monthly card screen: changing a card's plate, deleting the card,
 * and the offer to apply once no card is left. The screen's lot comes from a JSON extra. Each card
 * row opens a bottom sheet whose lines are picked by index. clickPositive idles the main looper,
 * presses the positive button of whichever alert class is latest, and idles again so the click's
 * posted work runs.
 */
package com.taltevo.android.vendor.modual.park.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MyChargeCardActivityTest {

    private static void clickPositive() {
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Framework and AppCompat alerts are different classes, so each is cast to its own type.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void changePlateOrDeleteMyCard() {
        LocalServer server = TestServer.start();
        // Adds one card with plate A12345 for owner 7, the same owner as in the lot JSON below.
        server.parking.addOwnerCard(7L, "A12345", System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChargeCardActivity.class)
                .putExtra("", "{\"id\":1,\"ownerId\":7,\"name\":\"North lot\"}");
        MyChargeCardActivity activity = Robolectric.buildActivity(MyChargeCardActivity.class, intent).setup().get();
        TestServer.await(() -> activity.cardsView.getChildCount() == 1);

        activity.cardsView.getChildAt(0).performClick();
        ((BottomDialog) ShadowDialog.getLatestDialog()).container.getChildAt(1).performClick();
        Intent change = shadowOf(activity).getNextStartedActivity();
        PlateChangeActivity plate = Robolectric.buildActivity(PlateChangeActivity.class, change).setup().get();
        // The plate change screen takes its plate from the card and its lot name from the lot JSON
        // it was started with.
        assertEquals("A12345", plate.parameter.getPlateNumber());
        assertEquals("North lot", plate.parameter.getParkingLotName());

        activity.cardsView.getChildAt(0).performClick();
        ((BottomDialog) ShadowDialog.getLatestDialog()).container.getChildAt(2).performClick();
        clickPositive();
        // The card must be gone on the server and on the screen.
        TestServer.await(() -> server.parking.ownerCardCount() == 0 && activity.cardsView.getChildCount() == 0);
        // no card left: the user is offered to apply
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // Accepting the offer starts the card application flow.
        clickPositive();
        assertEquals(ApplyCardChooseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
