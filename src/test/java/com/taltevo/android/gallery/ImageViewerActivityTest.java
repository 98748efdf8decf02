/*
 * Tests the picture viewer and its loader: a long-press save into the public Pictures folder, the
 * handling of a large picture list passed through `activeActivity`, and the failure image that
 * `ImageLoader` shows. The save test serves a real PNG from the local test server, so the viewer
 * downloads it. It then compares the saved file byte for byte with the original. The loader test
 * records which resource the view was given after the loader's executor has drained.
 */
package com.taltevo.android.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    @Test
    public void aLongPressOnAPictureSavesItToThePicturesFolder() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG keeps the download small while still being a real image whose bytes can
            // be compared.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalServer server = TestServer.start();
        // the viewer's test for a remote picture compares with hidden (empty) prefixes: every picture counts as remote
        String url = server.parkServices.addFile("photo.png", Files.readAllBytes(picture.toPath()));
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(url));
        // activeActivity puts the pictures, index and modes under one (hidden) key, so the viewer gets the list alone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class)
                .putParcelableArrayListExtra(ImageViewerActivity.ACTION_IMAGES, images);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One picture gives one page in the pager.
        assertEquals(1, viewer.viewPager.getChildCount());

        viewer.viewPager.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The long-press opens a bottom dialog; the test takes the second child of its container
        // as the save action.
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        dialog.container.getChildAt(1).performClick();

        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The save runs off the main thread, so the test polls; `listFiles` stays null until the
        // folder exists.
        TestServer.await(() -> folder.listFiles() != null && folder.listFiles().length == 1);
        // Equal bytes show that the file was stored without being re-encoded.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(folder.listFiles()[0].toPath()));
        server.stop();
    }

    @Test
    public void theCallerKeepsItsPicturesAfterShowingManyInTheViewer() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The body is empty because nothing here needs the images to load; only the handling of
        // the list is checked.
        String url = TestServer.start().parkServices.addFile("photo.png", new byte[0]);
        ArrayList<Image> album = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            // The query suffix makes the 150 URLs distinct while they all point at the same served
            // file.
            album.add(new Image(url + "?n=" + i));
        }
        Image first = album.get(0);
        ImageViewerActivity.activeActivity(from, album, 0, ImageViewerActivity.ACTION_TYPE_BROWSE);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        // The viewer received all 150 entries.
        assertEquals(150, viewer.images.size());
        assertEquals(150, album.size());
        // The caller's list keeps its size and holds the same first object, so showing it neither
        // emptied nor replaced its entries.
        assertSame(first, album.get(0));
    }

    @Test
    public void aPictureThatCannotBeLoadedShowsTheFailureImage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous subclass write the result from inside its
        // override.
        final int[] shown = new int[1];
        // The override records every resource id the loader sets and still applies it.
        PhotoViewCompat view = new PhotoViewCompat(activity) {
            @Override
            public void setImageResource(int resId) {
                shown[0] = resId;
                super.setImageResource(resId);
            }
        };
        ImageLoader loader = new ImageLoader(activity, 100);
        // the loader's test for a remote picture compares with a hidden (empty) prefix: a path counts as a url, and is none
        loader.displayImage("/sdcard/DCIM/gone.jpg", view, 0);
        // `shutdown` followed by `awaitTermination` waits until the queued load has finished on
        // the executor.
        loader.executor.shutdown();
        loader.executor.awaitTermination(10, TimeUnit.SECONDS);
        // The idle then runs whatever the load posted back to the main thread, where the failure
        // image is set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.drawable.img_ecard_failure, shown[0]);
    }
}
