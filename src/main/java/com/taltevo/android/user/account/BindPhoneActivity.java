/*
 * Starts a screen titled for phone binding, with the uid and the guest flag in its intent, on the
 * shared password-rule layout. It finishes itself when a LogonEvent arrives whose state is 3.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.user.LogonEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binding a phone to a WeChat account that signed in without one; closes once the user is logged in. */
public class BindPhoneActivity extends BaseFragmentActivity {
    private static final String KEY_UID = "uid";
    private static final String KEY_FROM_TOURIST = "fromTourist";

    public static void actionActivity(Context context, Long uid, boolean fromTourist) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // A Long matches putExtra's Serializable overload, so a null uid is stored as null instead
        // of failing on unboxing.
        intent.putExtra(KEY_UID, uid);
        intent.putExtra(KEY_FROM_TOURIST, fromTourist);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_password_rule);
        setTitle(R.string.bind_phone_title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogonEvent(LogonEvent event) {
        // Only state 3 closes the screen; every other state leaves it open.
        if (event.getState() == 3) {
            finish();
        }
    }
}
