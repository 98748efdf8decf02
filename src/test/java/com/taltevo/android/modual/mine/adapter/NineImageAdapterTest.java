/*
 * Checks that a nine-image grid with an adapter for an announcement parsed from empty JSON, so
 * with no pictures at all, ends up with no child views.
 */
package com.taltevo.android.modual.mine.adapter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.customsp.rest.operational.OperationalAnnouncementDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NineImageAdapterTest {

    @Test
    public void anAnnouncementWithoutPicturesShowsAnEmptyGrid() {
        OperationalAnnouncementDTO model = new Gson().fromJson("{}", OperationalAnnouncementDTO.class);
        // Built with a null AttributeSet, as a view created in code.
        NineGridView grid = new NineGridView(RuntimeEnvironment.getApplication(), null);

        grid.setAdapter(new NineImageAdapter(RuntimeEnvironment.getApplication(), model));
        assertEquals(0, grid.getChildCount());
    }
}
