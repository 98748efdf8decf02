/*
 * Opens the place picker with a mocked position and two nearby places, checks that both are
 * listed, and taps the second. That tap must finish the activity with RESULT_OK and put a JSON
 * string in the result extras holding the place's name and address. stop() clears LocationClient's
 * static position for later tests.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.taltevo.android.vendor.module.punch.activity.PunchOutAddressSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PunchOutAddressSelectActivityTest {

    @After
    public void stop() {
        LocationClient.setPosition(null, null);
    }

    @Test
    public void aPlaceAroundIsReturnedAsJson() {
        LocationClient.setPosition(31.2, 121.5);
        // The rows follow this POI list, so position 1 below is the Cafe.
        LocationClient.position.setPoiList(Arrays.asList(new Poi("1", "Tower A", 1, "1 Park Road"),
                new Poi("2", "Cafe", 0.5, "3 Park Road")));
        PunchOutAddressSelectActivity activity = Robolectric.buildActivity(PunchOutAddressSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.punch_recycler_view);
        // Measuring and laying out makes the RecyclerView create view holders, so its rows can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String json = shadowOf(activity).getResultIntent().getExtras().getString("");
        assertTrue(json, json.contains("\"name\":\"Cafe\"") && json.contains("3 Park Road"));
    }
}
