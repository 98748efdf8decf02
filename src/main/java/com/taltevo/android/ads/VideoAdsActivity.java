package com.taltevo.android.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class VideoAdsActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_video_ads_activity_title);
        setContentView(new FrameLayout(this));
    }
}
