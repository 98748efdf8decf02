/*
 * Robolectric test that replaces the media store with a fixed content provider, then drives the
 * album screen through folder grouping, opening a folder and handing back a picked result. The
 * provider is registered under the media store authority before the activity is built, because the
 * activity queries during setup. The test then clicks the first folder row, takes the grid intent
 * that the click started, and feeds `RESULT_OK` back through the shadow. It expects the album to
 * finish with that code.
 */
package com.taltevo.android.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.widget.ListView;

import com.taltevo.android.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageChooserActivityTest {

    /** The device's pictures, as the media store lists them (newest first). */
    public static class MediaStoreImages extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so Robolectric can serve queries from it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the DATA column is served, and the projection, selection and sort order are
            // ignored, so the activity gets these rows in this order whatever it asks for.
            MatrixCursor pictures = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Two Camera paths and one Screenshots path: the assertions below expect two folders,
            // with Camera first and holding two files.
            pictures.addRow(new Object[]{"/sdcard/DCIM/Camera/b.jpg"});
            pictures.addRow(new Object[]{"/sdcard/Pictures/Screenshots/s.png"});
            pictures.addRow(new Object[]{"/sdcard/DCIM/Camera/a.jpg"});
            return pictures;
        }

        @Override
        public String getType(Uri uri) {
            // The write and type operations are inert because the album only reads.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theAlbumListsThePictureFoldersAndAnswersWithThePicturesPickedInOne() {
        // This must run before the activity is built, or the query made during setup would not
        // reach this provider.
        Robolectric.buildContentProvider(MediaStoreImages.class).create(MediaStore.AUTHORITY);

        ImageChooserActivity album = Robolectric.buildActivity(ImageChooserActivity.class).setup().get();
        assertEquals(2, album.folders.size());
        assertEquals("Camera", album.folders.get(0).filename);
        assertEquals(2, album.folders.get(0).filecontent.size());

        ListView folders = Views.find(album.findViewById(android.R.id.content), ListView.class);
        // A null view with position 0 and id 0 is enough to fire the list's item-click listener
        // for the first folder, Camera.
        folders.performItemClick(null, 0, 0);
        Intent grid = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(ImageChooserGridActivity.class.getName(), grid.getComponent().getClassName());

        Intent picked = new Intent().putExtra("picked", true);
        // `receiveResult` routes the reply to the album's `onActivityResult` as the answer to the
        // grid request it started.
        shadowOf(album).receiveResult(grid, Activity.RESULT_OK, picked);
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
    }
}
