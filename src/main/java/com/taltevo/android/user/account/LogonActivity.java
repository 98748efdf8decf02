/*
 * Hosts the logon fragment with the navigation bar hidden, passing it the guest flag and a logon
 * router from its intent. It finishes once a LogonEvent with state 3 arrives. Both public entry
 * points go through start and differ only in the guest flag.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.user.LogonEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The logon screen: hosts {@link LogonFragment}. Opened at the start when nobody is logged in, or by a guest. */
public class LogonActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context) {
        start(context, false);
    }

    /** A guest (browsing without logging in) asks to log in. */
    public static void fromTourist(Context context) {
        start(context, true);
    }

    private static void start(Context context, boolean fromTourist) {
        Intent intent = new Intent(context, LogonActivity.class);
        intent.putExtra(LogonFragment.KEY_FROM_TOURIST, fromTourist);
        // Android requires a new task when an activity is started from a non-Activity context such
        // as the application; an Activity context keeps the logon screen in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logon);
        getNavigationBar().setVisibility(View.GONE);
        // After recreation the fragment manager restores the fragment by itself, and adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // start never puts a router extra, so for screens opened through these entry points
            // the router passed to the fragment is null.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.logon_container, LogonFragment.newInstance(
                            intent.getBooleanExtra(LogonFragment.KEY_FROM_TOURIST, false),
                            intent.getStringExtra(LogonFragment.KEY_LOGON_ROUTER)))
                    .commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogonEvent(LogonEvent event) {
        if (event.getState() == 3) {
            finish();
        }
    }
}
