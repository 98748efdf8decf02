package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Host of a club's broadcasts: an empty screen with its title, opened with the group, whether the user may publish
 * broadcasts, and the group as JSON.
 */
public class BroadcastActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Long groupId, boolean creatorFlag, String groupJson) {
        Intent intent = new Intent(context, BroadcastActivity.class);
        intent.putExtra(StringFog.decrypt(""), groupId);
        intent.putExtra(StringFog.decrypt(""), creatorFlag);
        intent.putExtra(StringFog.decrypt(""), groupJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.club_broadcast);
        setContentView(new FrameLayout(this));
    }
}
