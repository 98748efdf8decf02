package com.taltevo.android.user.profile;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class UserInfoActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, long userId) {
        Bundle extras = new Bundle();
        extras.putLong("userId", userId);
        Router.startActivity(context, UserInfoActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_user_info_activity_title);
        setContentView(new FrameLayout(this));
    }
}
