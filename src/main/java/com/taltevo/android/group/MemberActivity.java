package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Host of a club's member list: an empty screen with its title, opened with the group, the user's role in it,
 * whether it is opened to pick the member who takes over the club, and the club type.
 */
public class MemberActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Long groupId, Long memberRole, boolean transfer, Byte clubType) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(StringFog.decrypt(""), groupId);
        intent.putExtra(StringFog.decrypt(""), memberRole);
        intent.putExtra(StringFog.decrypt(""), transfer);
        intent.putExtra(StringFog.decrypt(""), clubType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.club_member);
        setContentView(new FrameLayout(this));
    }
}
