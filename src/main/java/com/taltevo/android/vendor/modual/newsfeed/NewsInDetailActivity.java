package com.taltevo.android.vendor.modual.newsfeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class NewsInDetailActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, String newsToken) {
        Intent intent = new Intent(context, NewsInDetailActivity.class);
        intent.putExtra(StringFog.decrypt(""), newsToken);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_news_in_detail_activity_title);
        setContentView(new FrameLayout(this));
    }
}
