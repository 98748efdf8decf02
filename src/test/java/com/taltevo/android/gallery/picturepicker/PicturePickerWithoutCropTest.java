/*
 * Checks that a camera-mode picker reports a cancellation correctly after the system has rebuilt
 * it. The test grants a permission, builds the picker with `TYPE_ZLCAMERA`, and confirms that it
 * started `ZlCameraActivity`. It then recreates the picker, as if it had been destroyed while the
 * camera was open, and delivers a cancelled result. The picker must finish with `RESULT_CANCELED`.
 */
package com.taltevo.android.gallery.picturepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PicturePickerWithoutCropTest {

    @Test
    public void aPhotoCancelledAfterThePickerWasRebuiltIsReportedCancelled() {
        // The permission is granted before setup; with it, the test expects the picker's first
        // started activity to be the camera.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(StringFog.decrypt(""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicturePickerWithoutCrop.class)
                .putExtra(PicturePickerWithoutCrop.KEY_PICKER_TYPE, PickerType.TYPE_ZLCAMERA);
        ActivityController<PicturePickerWithoutCrop> controller = Robolectric.buildActivity(PicturePickerWithoutCrop.class, intent).setup();
        // The original instance launched the camera; the assertion runs before the recreation.
        assertEquals(ZlCameraActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // the picker is rebuilt while the camera is open; the photo is not taken yet
        PicturePickerWithoutCrop picker = controller.recreate().get();
        // The rebuilt picker must not finish on creation, or the camera's later answer would have
        // nowhere to go.
        assertFalse(picker.isFinishing());

        // The result is delivered by a direct call with request code 0 and no data, just as a
        // cancelled camera would return.
        picker.onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
