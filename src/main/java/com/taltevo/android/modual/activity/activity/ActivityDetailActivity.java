/*
 * Shows an activity (event) passed as JSON. actionActivity puts the JSON under a key from
 * StringFog.decrypt, and onCreate reads it back with the same call, parses it with GsonHelper and
 * fills the subject, time range, location, enrolment count and description views. If the JSON does
 * not parse, the layout stays unfilled.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;

/** An activity (event) as it is handed over in JSON: its subject, time, place, enrolment and description. */
public class ActivityDetailActivity extends BaseFragmentActivity {

    /**
     * Set once in onCreate from the Intent; it stays null when parsing gives nothing.
     */
    public ActivityDTO activity;

    /** Opens an activity given as its JSON. */
    public static void actionActivity(Context context, String activityJson) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        // The key must be produced by the same StringFog.decrypt call that onCreate uses to read
        // it.
        intent.putExtra(StringFog.decrypt(""), activityJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_activity_detail_activity_title);
        setContentView(R.layout.activity_activity_detail);
        activity = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), ActivityDTO.class);
        // With no parsed activity the method returns before any view lookup, so the views keep
        // their layout defaults.
        if (activity == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_activity_subject)).setText(activity.getSubject());
        // A missing start time becomes empty, and a stop time is appended after " - ". For
        // example, start "09:00" and stop "11:00" give "09:00 - 11:00", while no start and stop
        // "11:00" gives " - 11:00".
        String time = activity.getStartTime() == null ? "" : activity.getStartTime();
        if (activity.getStopTime() != null) {
            time += " - " + activity.getStopTime();
        }
        ((TextView) findViewById(R.id.tv_activity_time)).setText(time);
        ((TextView) findViewById(R.id.tv_activity_location)).setText(activity.getLocation());
        // A missing count counts as 0. With no maximum the short enrolled string is used; with a
        // maximum of 50 and 12 enrolled, the "of" string gets 12 and 50.
        int enrolled = activity.getEnrollUserCount() == null ? 0 : activity.getEnrollUserCount();
        ((TextView) findViewById(R.id.tv_activity_enroll_count)).setText(activity.getMaxQuantity() == null
                ? getString(R.string.activity_detail_enrolled, enrolled)
                : getString(R.string.activity_detail_enrolled_of, enrolled, activity.getMaxQuantity()));
        ((TextView) findViewById(R.id.tv_activity_description)).setText(activity.getDescription());
    }
}
