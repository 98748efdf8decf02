/*
 * The actionActivity method stores the user id in a Bundle under "userId" and starts the screen
 * through Router. The onCreate method reads that id back into a GetUserSnapshotInfoCommand, which
 * RestConfigs.executeCommand runs with this activity as callback. The onRestComplete method casts
 * the reply to GetUserSnapshotInfoRestResponse and fills the name, status line and avatar. A null
 * user leaves the views as the layout inflated them, and errors and state changes get no handling
 * here.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.rest.RestConfigs;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;
import com.taltevo.rest.user.user.UserInfo;

/** A user's card: the avatar, name and status line the server tells of the user it is opened with. */
public class UserInfoActivity extends BaseFragmentActivity implements RestCallback {

    public static void actionActivity(Context context, long userId) {
        Bundle extras = new Bundle();
        extras.putLong("userId", userId);
        Router.startActivity(context, UserInfoActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_user_info_activity_title);
        setContentView(R.layout.activity_user_info);
        GetUserSnapshotInfoCommand cmd = new GetUserSnapshotInfoCommand();
        // The key must stay the same string that actionActivity writes. A missing id reads as 0.
        cmd.setUid(getIntent().getLongExtra("userId", 0));
        RestConfigs.executeCommand(this, cmd, this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        UserInfo user = ((GetUserSnapshotInfoRestResponse) response).getResponse();
        if (user != null) {
            ((TextView) findViewById(R.id.tv_user_name)).setText(user.getNickName());
            ((TextView) findViewById(R.id.tv_user_status_line)).setText(user.getStatusLine());
            // The user_avatar_icon drawable is passed to the portrait loader together with the
            // avatar URL.
            RequestManager.applyPortrait((CircleImageView) findViewById(R.id.iv_user_avatar), R.drawable.user_avatar_icon, user.getAvatarUrl());
        }
        // Returns true whether or not a user came back.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
