/*
 * Shows a lot's notice summary and contact, passed in as a JSON string array, under the given
 * title.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** A parking lot's notice to its users and whom to contact. */
public class UserNoticeActivity extends BaseFragmentActivity {
    public String[] notice;

    public static void actionActivity(Context context, String summary, String contact, String title) {
        Intent intent = new Intent(context, UserNoticeActivity.class);
        // The positions are fixed: 0 is the summary, 1 the contact and 2 the title, and onCreate
        // reads them back by these indexes.
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(new String[]{summary, contact, title}));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_notice);
        notice = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), String[].class);
        // An empty title falls back to the default notice title string.
        setTitle(notice[2].isEmpty() ? getString(R.string.park_user_notice) : notice[2]);
        ((TextView) findViewById(R.id.tv_summary)).setText(notice[0]);
        ((TextView) findViewById(R.id.tv_contact)).setText(notice[1]);
    }
}
