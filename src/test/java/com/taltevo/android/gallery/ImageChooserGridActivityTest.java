/*
 * Tests the multi-pick grid by opening it from a blank activity through `activeActivity`, with a
 * `FileTraversal` built by hand. The grid is then built from the intent that call started. After
 * setup, the main looper is idled so the RecyclerView lays out its rows before `getChildAt`
 * reaches them. Clicks go to each row's `check_view`, and the looper is idled between clicks
 * because the grid lays itself out again. The first test checks the order of the picks and the
 * second checks the pick limit.
 */
package com.taltevo.android.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.multiimagechooser.FileTraversal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImageChooserGridActivityTest {

    @Test
    public void thePicturesPickedInTheAlbumComeBackInTheOrderPicked() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FileTraversal album = new FileTraversal();
        album.filename = "Camera";
        album.filecontent.add("/sdcard/DCIM/a.jpg");
        album.filecontent.add("/sdcard/DCIM/b.jpg");
        album.filecontent.add("/sdcard/DCIM/c.jpg");

        ImageChooserGridActivity.activeActivity(from, 9, 1024, true, true, album);
        ImageChooserGridActivity grid = Robolectric.buildActivity(ImageChooserGridActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Without this idle the RecyclerView has no children yet and `getChildAt` returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 2 holds c.jpg, so it is picked first; row 0 (a.jpg) follows after the relayout.
        grid.recyclerView.getChildAt(2).findViewById(R.id.check_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the grid is laid out again
        grid.recyclerView.getChildAt(0).findViewById(R.id.check_view).performClick();
        grid.findViewById(R.id.button_apply).performClick();

        // The apply button puts the picks into the result intent, and the test reads them back in
        // pick order.
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        ArrayList<Image> picked = result.getParcelableArrayListExtra(StringFog.decrypt(""));
        assertEquals(2, picked.size());
        // c.jpg comes first because it was tapped first, even though it sits last in the folder.
        assertEquals("/sdcard/DCIM/c.jpg", picked.get(0).urlPath);
        assertEquals(2, picked.get(1).index);
    }

    @Test
    public void noMoreThanNinePicturesArePicked() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FileTraversal album = new FileTraversal();
        // Ten files, one more than the nine that may be picked; the folder name is left unset
        // because no assertion reads it.
        for (int i = 0; i < 10; i++) {
            album.filecontent.add("/sdcard/DCIM/" + i + ".jpg");
        }
        // the maximum is asked under the folder's (hidden) key, so the grid keeps its default of nine
        ImageChooserGridActivity.activeActivity(from, 20, 1024, true, true, album);
        ImageChooserGridActivity grid = Robolectric.buildActivity(ImageChooserGridActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Each of the ten rows is tapped in turn, with an idle after every tap so the next row
        // exists after the relayout.
        for (int i = 0; i < 10; i++) {
            grid.recyclerView.getChildAt(i).findViewById(R.id.check_view).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The tenth tap is refused, so the selection holds nine items.
        assertEquals(9, grid.selectedItems.size());
        // The expected toast is built from the same string resource formatted with 9, so it does
        // not depend on the wording.
        assertEquals(grid.getString(R.string.toast_image_multi_chooser, 9), ShadowToast.getTextOfLatestToast());
    }
}
