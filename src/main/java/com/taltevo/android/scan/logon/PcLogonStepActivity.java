package com.taltevo.android.scan.logon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the steps to sign in on a PC by scanning its code: an empty screen with its title. */
public class PcLogonStepActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, String url) {
        Intent intent = new Intent(context, PcLogonStepActivity.class);
        intent.putExtra(StringFog.decrypt(""), url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.club_pc_logon);
        setContentView(new FrameLayout(this));
    }
}
