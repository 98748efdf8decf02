/*
 * Exercises EditAttachments, a form field for pictures and recordings, placed in a bare
 * LinearLayout on a plain activity. The field asks its host to start other screens through the
 * OnEditViewRequest callback, which the tests capture instead of following. Results come back
 * through onActivityResult, which the tests call themselves with hand-built intents. The tests
 * take a field from empty and invalid, through picking, deleting and viewing pictures, to a
 * recording that counts as content. They also check that a DeleteImageEvent posted on the default
 * EventBus changes only the field whose picture was opened. Each test ends by calling destroy on
 * every field it made.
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
import android.view.View;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EditAttachmentsTest {

    @Test
    public void picturesPickedFromTheAlbumAreShownAndOneTakenOutIsNotPosted() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(StringFog.decrypt(""));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        activity.setContentView(form);
        EditAttachments field = new EditAttachments("files", true, true);
        form.addView(field.getView(LayoutInflater.from(activity), form));
        field.setTitle("Licence");
        // One-element arrays let the lambda hand back the intent and request code, because locals
        // a lambda captures must be effectively final.
        final Intent[] asked = new Intent[1];
        final int[] askedCode = new int[1];
        field.setOnEditViewRequest((listener, intent, requestCode) -> {
            asked[0] = intent;
            askedCode[0] = requestCode;
        });

        // required and empty: refused with a toast naming the field
        assertFalse(field.checkValid());
        // The toast text is the format string with the title appended directly and no separator,
        // for example the format's text followed by "Licence".
        assertEquals(activity.getString(R.string.form_please_upload_format) + "Licence", ShadowToast.getTextOfLatestToast());

        field.rootView.findViewById(R.id.media_type_chooser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is read from the field itself after the looper has run, since the chooser
        // click may only post the work that shows it.
        BottomDialog dialog = field.mediaTypeDialog;
        assertTrue(dialog.isShowing());
        dialog.container.getChildAt(1).performClick(); // "Album"
        assertEquals(ImageChooserActivity.class.getName(), asked[0].getComponent().getClassName());

        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image("/sdcard/DCIM/a.jpg"));
        picked.add(new Image("/sdcard/DCIM/b.jpg"));
        picked.add(new Image("/sdcard/DCIM/c.jpg"));
        Intent answer = new Intent().putParcelableArrayListExtra(StringFog.decrypt(""), picked);
        // The request code captured from the album request is passed back, so the field treats
        // this intent as that request's answer.
        field.onActivityResult(askedCode[0], Activity.RESULT_OK, answer);

        // Once pictures are present the chooser is hidden and the showcase is shown.
        assertEquals(View.GONE, field.mediaTypeChooser.getVisibility());
        assertEquals(View.VISIBLE, field.mediaShowcaseLayout.getVisibility());
        assertEquals(4, field.imageContainer.getChildCount()); // three pictures and the "add" cell
        assertTrue(field.checkValid());

        // Child 0 holds a.jpg, the first picture picked, so deleting it leaves b.jpg and c.jpg,
        // which makes a count of 2.
        field.imageContainer.getChildAt(0).findViewById(R.id.image_delete).performClick();
        assertEquals(2, field.getImageCount());
        // The posted string is checked only for which paths it contains, not for its exact format.
        String posted = field.getString();
        assertTrue(posted, posted.contains("/sdcard/DCIM/b.jpg"));
        assertFalse(posted, posted.contains("/sdcard/DCIM/a.jpg"));

        // a picture left still opens in the viewer
        field.imageContainer.getChildAt(0).findViewById(R.id.preview).performClick();
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the last pictures taken out: the field offers its chooser again
        field.imageContainer.getChildAt(0).findViewById(R.id.image_delete).performClick();
        field.imageContainer.getChildAt(0).findViewById(R.id.image_delete).performClick();
        // With no pictures left, the chooser shows again.
        assertEquals(View.VISIBLE, field.mediaTypeChooser.getVisibility());
        field.destroy();
    }

    @Test
    public void aRequiredFieldWithARecordingIsFilledIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        activity.setContentView(form);
        // setAudioEnable returns the field, which lets the call be chained onto the constructor.
        EditAttachments field = new EditAttachments("files", true, true).setAudioEnable(true);
        form.addView(field.getView(LayoutInflater.from(activity), form));

        // The record listener is called directly with a path, as a finished recording would call
        // it, so no recorder runs.
        field.recordDoneListener.onRecordDone("/sdcard/voice/note.amr");

        assertTrue(field.checkValid());
        assertFalse(field.isEmpty());
        assertTrue(field.getString(), field.getString().contains("/sdcard/voice/note.amr"));
        field.destroy();
    }

    @Test
    public void aPictureDeletedInTheViewerOfOneFieldLeavesTheOtherFieldsPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        activity.setContentView(form);
        EditAttachments licence = new EditAttachments("licence", true, true);
        EditAttachments photos = new EditAttachments("photos", true, true);
        form.addView(licence.getView(LayoutInflater.from(activity), form));
        form.addView(photos.getView(LayoutInflater.from(activity), form));
        ArrayList<Image> licencePictures = new ArrayList<>();
        licencePictures.add(new Image("/sdcard/DCIM/licence1.jpg"));
        licencePictures.add(new Image("/sdcard/DCIM/licence2.jpg"));
        // Request code 2 is given directly rather than captured, and the counts asserted below
        // show that each field accepts it as a picture result.
        licence.onActivityResult(2, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(StringFog.decrypt(""), licencePictures));
        ArrayList<Image> shopPictures = new ArrayList<>();
        shopPictures.add(new Image("/sdcard/DCIM/shop.jpg"));
        photos.onActivityResult(2, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(StringFog.decrypt(""), shopPictures));

        // the licence's first picture opened in the viewer and deleted there: the viewer posts the one left
        licence.imageContainer.getChildAt(0).findViewById(R.id.preview).performClick();
        ArrayList<Image> left = new ArrayList<>();
        left.add(new Image("/sdcard/DCIM/licence2.jpg"));
        // The event carries only the pictures that remain, and after it the licence field drops to
        // that one while the photos field keeps its own picture.
        EventBus.getDefault().post(new DeleteImageEvent(left));

        assertEquals(1, licence.getImageCount());
        assertTrue(licence.getString(), licence.getString().contains("/sdcard/DCIM/licence2.jpg"));
        assertEquals(1, photos.getImageCount());
        assertTrue(photos.getString(), photos.getString().contains("/sdcard/DCIM/shop.jpg"));
        licence.destroy();
        photos.destroy();
    }
}
