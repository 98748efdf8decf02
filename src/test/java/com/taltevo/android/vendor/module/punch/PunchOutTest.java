/*
 * Runs a go-out punch end to end with one nearby place mocked. Switching to the go-out tab shows
 * the place's address. Tapping the go-out button starts the camera. Feeding back a photo result
 * makes the page send a go-out punch to the local server carrying the address and an image URI.
 * stop() clears the static position and stops the server.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PunchOutTest {
    private LocalServer server;

    @After
    public void stop() {
        LocationClient.setPosition(null, null);
        server.stop();
    }

    @Test
    public void aGoOutPunchSendsThePlaceAndTheUploadedPhoto() {
        server = TestServer.start();
        LocationClient.setPosition(31.2, 121.5);
        // The page is expected to show this Poi's address followed directly by its name: "1 Park
        // Road " plus "Tower A" gives "1 Park Road Tower A".
        LocationClient.position.setPoiList(Collections.singletonList(new Poi("1", "Tower A", 1, "1 Park Road ")));
        PunchActivity activity = Robolectric.buildActivity(PunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission dialog was refused with its negative button first, as on the other punch
        // pages, before the go-out tab is picked.
        activity.findViewById(R.id.rb_punch_go_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView address = activity.findViewById(R.id.tv_punch_out_address);
        TestServer.await(() -> "1 Park Road Tower A".equals(address.getText().toString()));

        activity.findViewById(R.id.punch_out_progress_view).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result is an 8 by 8 bitmap in the "data" extra, delivered back to the
        // activity as RESULT_OK for the intent it started.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        TestServer.await(() -> server.punch.goOutPunches.size() == 1);
        assertEquals("1 Park Road Tower A", server.punch.goOutPunches.get(0).get("address"));
        // A non-null imgUri shows that the photo reached the server along with the punch.
        assertNotNull(server.punch.goOutPunches.get(0).get("imgUri"));
    }
}
