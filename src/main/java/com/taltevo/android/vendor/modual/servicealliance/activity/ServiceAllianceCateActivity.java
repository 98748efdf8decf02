/*
 * Opens this screen through Router with a title, a type and a parent id as extras. On creation the
 * screen shows only a fixed title over an empty FrameLayout.
 */
package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class ServiceAllianceCateActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, String title, long type, long parentId) {
        Bundle extras = new Bundle();
        // The keys are title, type and parentId. onCreate reads none of them, so the title on
        // screen comes from the string resource and not from the title argument.
        extras.putString("title", title);
        extras.putLong("type", type);
        extras.putLong("parentId", parentId);
        Router.startActivity(context, ServiceAllianceCateActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_service_alliance_cate_activity_title);
        setContentView(new FrameLayout(this));
    }
}
