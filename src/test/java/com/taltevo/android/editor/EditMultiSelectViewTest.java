/*
 * Tests EditMultiSelectView, a form field whose options are picked on FormMultiSelectListActivity.
 * The first test captures the list's intent through OnEditViewRequest and starts the list activity
 * with it. It then taps one row, confirms, and hands the list's result code and intent back to the
 * field through onActivityResult. The field must then show the pick and post it as JSON. The
 * second test saves one field's selection into a SparseArray of drafts under a form key and loads
 * it into a new field built the same way, which must show and post the same value.
 */
package com.taltevo.android.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectListActivity;
import com.taltevo.officeauto.rest.general_approval.GeneralFormMultiSelectDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditMultiSelectViewTest {

    @Test
    public void theOptionsPickedInTheListAreShownAndPosted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        activity.setContentView(form);
        EditMultiSelectView field = new EditMultiSelectView(1, "fruit", "fruit", "Fruit", "Pick some", null, true);
        form.addView(field.getView(LayoutInflater.from(activity), form));
        GeneralFormMultiSelectDTO options = new GeneralFormMultiSelectDTO();
        options.setSelectValue(Arrays.asList("Apple", "Banana", "Cherry"));
        // The pinyin list runs parallel to the values, with one entry for each option in the same
        // order.
        options.setPinYin(Arrays.asList("pingguo", "xiangjiao", "yingtao"));
        field.setGeneralFormMultiSelectDTO(options);
        field.setEditable(true);
        final Intent[] asked = new Intent[1];
        final int[] askedCode = new int[1];
        field.setOnEditViewRequest((listener, intent, requestCode) -> {
            asked[0] = intent;
            askedCode[0] = requestCode;
        });

        // required and nothing picked: refused, naming the field
        assertFalse(field.checkValid());
        // The refusal toast is form_required_format filled in with the field's title, "Fruit".
        assertEquals(activity.getString(R.string.form_required_format, "Fruit"), ShadowToast.getTextOfLatestToast());

        field.getContentTextView().performClick();
        FormMultiSelectListActivity list = Robolectric.buildActivity(FormMultiSelectListActivity.class, asked[0]).setup().get();
        // The adapter counts the three options; the header row is not among them.
        assertEquals(3, list.adapter.getCount());
        // With the header at position 0, position p selects option p − 1, so position 2 selects
        // index 1.
        list.listView.performItemClick(null, 2, 2); // "Banana" (the header is row 0)
        list.confirmButton.performClick();
        // The result code and intent read from the list's shadow are the ones it set before
        // confirming, passed on just as the host would pass them.
        field.onActivityResult(askedCode[0], shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        assertEquals("Banana", field.getContentTextView().getText().toString());
        // The posted value is a JSON object holding a "selected" array of the picked option texts.
        assertEquals("{\"selected\":[\"Banana\"]}", field.getString());
        assertTrue(field.checkValid());
    }

    @Test
    public void aFormRestoredFromItsDraftPostsTheOptionsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        // This field is never set as the activity's content, and it only serves to save a draft.
        EditMultiSelectView field = new EditMultiSelectView(1, "fruit", "fruit", "Fruit", "Pick some", null, true);
        form.addView(field.getView(LayoutInflater.from(activity), form));
        field.setEditable(true);
        // The selection is given in the same JSON form that getString posts.
        field.setSelectedValue("{\"selected\":[\"Banana\"]}");
        SparseArray<String> drafts = new SparseArray<>();
        // saveDraft writes the value into the SparseArray, and useDraft on a field built with the
        // same constructor arguments, including id 1, reads it back under the same form key
        // "form1".
        field.saveDraft("form1", drafts);

        EditMultiSelectView restored = new EditMultiSelectView(1, "fruit", "fruit", "Fruit", "Pick some", null, true);
        form.addView(restored.getView(LayoutInflater.from(activity), form));
        restored.setEditable(true);
        restored.useDraft("form1", drafts);

        assertEquals("Banana", restored.getContentTextView().getText().toString());
        assertEquals("{\"selected\":[\"Banana\"]}", restored.getString());
    }
}
