/*
 * These tests cover the multi-select form screens. One is the list activity, built through
 * newIntent from three options that each carry a pinyin spelling. The other is the search
 * activity, which gets the same options as JSON under KEY_MULTI_LIST. The tests drive the
 * activities' own fields (adapter, listView, selectedList, searchInput, emptyTipView) and read the
 * result intent Robolectric records when the screen finishes. Each search first advances the main
 * looper clock by 600 ms so a delayed search can fire, then polls with TestServer.await for the
 * adapter or the empty tip to change.
 */
package com.taltevo.android.oa.multicheck.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormMultiSelectTest {

    /**
     * The options keep the order Apple, Banana, Cherry, and each pinyin value is what the search
     * screen matches typed text against.
     */
    private static List<FormMultiSelectListActivity.Item> fruits() {
        List<FormMultiSelectListActivity.Item> items = new ArrayList<>();
        for (String[] v : new String[][]{{"Apple", "pingguo"}, {"Banana", "xiangjiao"}, {"Cherry", "yingtao"}}) {
            FormMultiSelectListActivity.Item item = new FormMultiSelectListActivity.Item();
            item.setValue(v[0]);
            item.setPinYin(v[1]);
            items.add(item);
        }
        return items;
    }

    @Test
    public void pickedOptionsAndSelectAllAreConfirmed() throws InterruptedException {
        // The options go in with an empty pre-selection list.
        Intent intent = FormMultiSelectListActivity.newIntent(RuntimeEnvironment.getApplication(), "Fruit", fruits(), new ArrayList<>(), true);
        FormMultiSelectListActivity activity = Robolectric.buildActivity(FormMultiSelectListActivity.class, intent).setup().get();
        // The count of 3 is one per option; the header row is not counted by the adapter.
        assertEquals(3, activity.adapter.getCount());
        assertEquals("Fruit", activity.getTitle().toString());
        // the hidden keys are all "" here, so the "required" flag does not arrive (the option list is put last)
        activity.listView.performItemClick(null, 2, 2); // the header is row 0
        // Position 2 minus the header row gives option index 1, which is Banana, so the selection
        // holds only it.
        assertEquals(Arrays.asList("Banana"), activity.selectedList);
        assertEquals(activity.getString(R.string.multi_form_selected_count, 1), activity.selectedCountView.getText().toString());

        // The select-all box takes the selection from one option to all three.
        activity.findViewById(R.id.layout_check_box).performClick();
        assertEquals(3, activity.selectedList.size());
        Thread.sleep(600); // the buttons ignore a second tap within half a second
        // The expected JSON lists all three in option order, so after select-all the selection is
        // in that order rather than with Banana first.
        activity.confirmButton.performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(GsonHelper.toJson(Arrays.asList("Apple", "Banana", "Cherry")), result.getStringExtra(StringFog.decrypt("")));
    }

    @Test
    public void searchingByPinyinPicksTheOption() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormMultiSelectSearchListActivity.class);
        intent.putExtra(BaseFormMultiSelectSearchListActivity.KEY_MULTI_LIST, GsonHelper.toJson(fruits()));
        FormMultiSelectSearchListActivity activity = Robolectric.buildActivity(FormMultiSelectSearchListActivity.class, intent).setup().get();

        // "xiang" matches the start of Banana's pinyin "xiangjiao" only, so one row is expected.
        activity.searchInput.setText("xiang");
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestServer.await(() -> activity.adapter.getCount() == 1);
        // No option matches "nothing", so the empty tip appears with the query formatted into its
        // message.
        activity.searchInput.setText("nothing");
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestServer.await(() -> activity.emptyTipView.isShown());
        assertEquals(activity.getString(R.string.multi_form_search_empty, "nothing"), activity.emptyTipView.getText().toString());

        // Going back to a matching query has to hide the empty tip and show the list again, which
        // is checked after the tap.
        activity.searchInput.setText("xiang");
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestServer.await(() -> activity.adapter.getCount() == 1 && activity.listView.isShown());
        // The search list has no header, so position 0 is the single match, and tapping it ends
        // the screen with only that option.
        activity.listView.performItemClick(null, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(GsonHelper.toJson(Arrays.asList("Banana")), shadowOf(activity).getResultIntent().getStringExtra(StringFog.decrypt("")));
        assertFalse(activity.emptyTipView.isShown());
    }

    @Test
    public void unselectingAFoundOptionIsReturnedOnLeaving() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormMultiSelectSearchListActivity.class);
        intent.putExtra(BaseFormMultiSelectSearchListActivity.KEY_MULTI_LIST, GsonHelper.toJson(fruits()));
        FormMultiSelectSearchListActivity activity = Robolectric.buildActivity(FormMultiSelectSearchListActivity.class, intent).setup().get();
        // the options and the selection travel under one hidden key (both "" here), so the selection the list screen
        // hands over is put in place as it would arrive
        activity.selectedList.add("Banana");

        // With Banana already selected, tapping it in the results removes it instead of finishing
        // the screen.
        activity.searchInput.setText("xiang");
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestServer.await(() -> activity.adapter.getCount() == 1 && activity.listView.isShown());
        activity.listView.performItemClick(null, 0, 0);
        assertFalse(activity.isFinishing());
        // Leaving with back still returns RESULT_OK, now carrying an empty selection.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(GsonHelper.toJson(new ArrayList<String>()), shadowOf(activity).getResultIntent().getStringExtra(StringFog.decrypt("")));
    }
}
