/*
 * Checks that the category adapter copes with a category whose JSON carries no id. With the id 5
 * set as checked, that row still shows its name and hides its check mark.
 */
package com.taltevo.android.modual.category.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.rest.category.CategoryDTO;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {

    @Test
    public void aCategoryListedWithoutAnIdShowsUnchecked() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<CategoryDTO> categories = new ArrayList<>();
        categories.add(new Gson().fromJson("{\"name\":\"Other\"}", CategoryDTO.class)); // as the category list sends it
        CategoryAdapter adapter = new CategoryAdapter(context, categories);
        // The checked id is 5, while the category itself has no id from the JSON.
        adapter.setCheckId(5L);

        // A null convertView makes the adapter create a fresh row, and the FrameLayout serves as
        // its parent.
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("Other", ((TextView) row.findViewById(R.id.tv_display_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.img_checkable).getVisibility());
    }
}
