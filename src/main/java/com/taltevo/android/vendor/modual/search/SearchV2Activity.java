package com.taltevo.android.vendor.modual.search;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class SearchV2Activity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, SearchV2Activity.class, extras);
    }

    /** A search over everything. */
    public static void actionActivity(Context context) {
        actionActivity(context, new Bundle());
    }

    /** From a launchpad's search button: the layout searched in and the current community. */
    public static void actionActivity(Context context, Long layoutId, Long communityId) {
        Bundle extras = new Bundle();
        if (layoutId != null) {
            extras.putLong(StringFog.decrypt(""), layoutId);
        }
        if (communityId != null) {
            extras.putLong(StringFog.decrypt(""), communityId);
        }
        actionActivity(context, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_search_v2_activity_title);
        setContentView(new FrameLayout(this));
    }
}
