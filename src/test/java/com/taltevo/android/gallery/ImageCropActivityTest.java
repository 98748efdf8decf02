/*
 * Writes a 40×20 PNG into the cache, opens the crop screen on it, taps rotate and then apply, and
 * waits for `RESULT_OK`. It then decodes the same file again, because the crop writes over its
 * source. The saved picture must measure 20×40, since a quarter turn swaps the width and height.
 */
package com.taltevo.android.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {

    @Test
    public void aTurnedPictureIsSavedTurned() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The width and height differ so that a turn shows in the dimensions; PNG is lossless,
            // so the quality argument has no effect.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // source and output are read under the same (hidden) key: the crop replaces the picture
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCropActivity.class)
                .putExtra(StringFog.decrypt(""), Uri.fromFile(picture));
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        // The idle lets the picture load into the crop view before it is rotated.
        shadowOf(Looper.getMainLooper()).idle();

        crop.findViewById(R.id.img_rotate).performClick();
        Thread.sleep(600); // the buttons take no second tap within half a second
        crop.findViewById(R.id.button_apply).performClick();
        // Saving finishes off the main thread, so the test polls for the result code instead of
        // idling the looper.
        TestServer.await(() -> shadowOf(crop).getResultCode() == Activity.RESULT_OK);

        // The source file is decoded again because the cropped output replaces it.
        Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
    }
}
