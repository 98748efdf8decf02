package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.moment.R;

/** The messages of the moments (comments and likes on the user's moments). */
public class OAAssociatesRecordMsgActivity extends BaseFragmentActivity {

    static final String KEY_ORGANIZATION_ID = "organizationId";
    static final String KEY_APP_ID = "appId";

    public Long organizationId;
    public Long appId;

    public static void actionActivity(Context context, Long organizationId, Long appId) {
        Intent intent = new Intent(context, OAAssociatesRecordMsgActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_APP_ID, appId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_associates_messages);
        organizationId = (Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID);
        appId = (Long) getIntent().getSerializableExtra(KEY_APP_ID);
        setContentView(new FrameLayout(this));
    }
}
