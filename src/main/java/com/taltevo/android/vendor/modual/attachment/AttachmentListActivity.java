package com.taltevo.android.vendor.modual.attachment;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class AttachmentListActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, AttachmentListActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_attachment_list_activity_title);
        setContentView(new FrameLayout(this));
    }
}
