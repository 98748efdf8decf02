/*
 * Starts the building page with the building's id and name as extras. On creation it uses the name
 * as the screen title over an empty frame.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;

/** A building of the community map, opened from the search results: a page titled with the building's name. */
public class BuildingDetailActivity extends BaseFragmentActivity {
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";

    public static void actionActivity(Context context, Long id, String name) {
        Intent intent = new Intent(context, BuildingDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no name extra, getStringExtra returns null and the title is null.
        setTitle(getIntent().getStringExtra(KEY_NAME));
        setContentView(new FrameLayout(this));
    }
}
