/*
 * Packs the enterprise's id, name, search keyword and building id into an intent and starts this
 * screen. onCreate reads back only the name, as the title, and shows an empty frame.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * An enterprise of the community map in one of its buildings, opened from the search results: a page titled with the
 * enterprise's name.
 */
public class OrganizationDetailActivity extends BaseFragmentActivity {
    /**
     * These are the extra keys. actionActivity writes with these constants and onCreate reads with
     * them, so renaming a key on one side only loses that value.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_BUILDING_ID = "buildingId";

    public static void actionActivity(Context context, Long id, String name, String keyword, Long buildingId) {
        Intent intent = new Intent(context, OrganizationDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_KEYWORD, keyword);
        intent.putExtra(KEY_BUILDING_ID, buildingId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(KEY_NAME));
        setContentView(new FrameLayout(this));
    }
}
