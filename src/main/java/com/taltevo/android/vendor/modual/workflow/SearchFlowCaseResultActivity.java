package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class SearchFlowCaseResultActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, SearchFlowCaseResultActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_search_flow_case_result_activity_title);
        setContentView(new FrameLayout(this));
    }
}
