/*
 * Tests EditNewImage, an image field laid out as a RecyclerView whose cells are pictures plus one
 * add cell. Tapping the add cell opens a bottom dialog, and the dialog's second child makes the
 * field ask its host, through the captured OnEditViewRequest, for the image chooser. The picked
 * images are then handed back through onActivityResult. The field must refuse while empty, hold
 * two pictures in three cells after the pick, and open the viewer when a picture is tapped.
 */
package com.taltevo.android.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.module.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EditNewImageTest {

    @Test
    public void theAddCellOffersTheAlbumAndAPictureTappedOpensTheViewer() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(StringFog.decrypt(""));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        activity.setContentView(form);
        EditNewImage field = new EditNewImage("photos", "Photos", true);
        form.addView(field.getView(LayoutInflater.from(activity), form));
        final Intent[] asked = new Intent[1];
        final int[] askedCode = new int[1];
        field.setOnEditViewRequest((listener, intent, requestCode) -> {
            asked[0] = intent;
            askedCode[0] = requestCode;
        });
        assertFalse(field.checkValid());
        // An empty field is refused with the plain form_please_upload toast, which has no title
        // appended.
        assertEquals(activity.getString(R.string.form_please_upload), ShadowToast.getTextOfLatestToast());

        // Running the main looper first lets the RecyclerView lay out its add cell before
        // getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        field.recyclerView.getChildAt(0).performClick(); // the "add" cell
        // The looper is run again so the dialog the click may have posted is showing before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.bottomDialog.isShowing());
        field.bottomDialog.container.getChildAt(1).performClick(); // "Album"
        assertEquals(ImageChooserActivity.class.getName(), asked[0].getComponent().getClassName());

        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image("/sdcard/DCIM/a.jpg"));
        picked.add(new Image("/sdcard/DCIM/b.jpg"));
        field.onActivityResult(askedCode[0], Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(StringFog.decrypt(""), picked));
        // Running the looper lets the RecyclerView lay out the new cells before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, field.getImageCount());
        // Two pictures plus the add cell make three children.
        assertEquals(3, field.recyclerView.getChildCount());
        assertTrue(field.checkValid());

        // Child 1 is a picture whichever end the add cell sits at, because there are two pictures
        // among three cells.
        field.recyclerView.getChildAt(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        field.destroy();
    }
}
