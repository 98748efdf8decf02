package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class ActivityAttachmentsActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, ActivityAttachmentsActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_activity_attachments_activity_title);
        setContentView(new FrameLayout(this));
    }
}
