package com.taltevo.android.modual.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheActivityItIsHanded() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // the activity list hands over the activity as JSON
        ActivityDetailActivity.actionActivity(from, "{\"activityId\":9,\"subject\":\"Spring walk\",\"startTime\":\"2026-04-01 09:00\","
                + "\"stopTime\":\"2026-04-01 12:00\",\"location\":\"North gate\",\"enrollUserCount\":4,\"maxQuantity\":20,"
                + "\"description\":\"Bring water\"}");
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        assertEquals("Spring walk", text(detail, R.id.tv_activity_subject));
        assertEquals("2026-04-01 09:00 - 2026-04-01 12:00", text(detail, R.id.tv_activity_time));
        assertEquals("North gate", text(detail, R.id.tv_activity_location));
        assertEquals("4 of 20 enrolled", text(detail, R.id.tv_activity_enroll_count));
        assertEquals("Bring water", text(detail, R.id.tv_activity_description));
    }
}
