package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class CommentActivity extends BaseFragmentActivity {

    /** Opens the comments of the item whose comment token is given. */
    public static void actionActivity(Context context, String commentToken) {
        context.startActivity(new Intent(context, CommentActivity.class).putExtra("commentToken", commentToken));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_comment_activity_title);
        setContentView(new FrameLayout(this));
    }
}
