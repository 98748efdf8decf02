package com.taltevo.android.vendor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.services.GetUserConfigService;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;

/** The launcher: the main screen with its tabs. */
public class MainActivity extends AppCompatActivity {
    public static final String EXTRA_LOGON_ROUTER = StringFog.decrypt("");
    private static final String TAG_MAIN = "main";

    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void actionByLogon(Context context, String logonRouter) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_LOGON_ROUTER, logonRouter);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started from the launcher with nobody logged in: the logon screen (its "browse as guest" link comes back
        // here through actionActivity, without the launcher's action).
        boolean loggedIn = LogonHelper.isLoggedIn();
        if (!loggedIn && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            LogonActivity.actionActivity(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        // the tabs have their own title bars; a page that measures or hides the support action bar finds it here
        setSupportActionBar(findViewById(R.id.main_toolbar));
        getSupportActionBar().hide();
        if (getMainFragment() == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new StandardMainFragment(), TAG_MAIN)
                    .commitNow();
        }
        if (loggedIn) {
            GetUserInfoService.startService(this);
            GetUserConfigService.startService(this);
            TaltevoApp.getUserMessageApp().syncMessages();
        }
    }

    public StandardMainFragment getMainFragment() {
        return (StandardMainFragment) getSupportFragmentManager().findFragmentByTag(TAG_MAIN);
    }
}
