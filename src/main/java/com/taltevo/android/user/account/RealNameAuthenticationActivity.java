/*
 * Shows, centred on a plain text view, whether the user is authenticated, as the caller passes in
 * the intent. The screen is started for a result with a request code and a source value.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** The user's real-name authentication status (authenticated or not), opened from the profile editor. */
public class RealNameAuthenticationActivity extends BaseFragmentActivity {
    private static final String KEY_AUTHENTICATED = "authenticated";
    private static final String KEY_SOURCE = "source";

    public static void request(Activity activity, Boolean authenticated, int requestCode, int source) {
        Intent intent = new Intent(activity, RealNameAuthenticationActivity.class);
        // Boolean.TRUE.equals turns a null status into false, so an unknown status shows as not
        // authenticated.
        intent.putExtra(KEY_AUTHENTICATED, Boolean.TRUE.equals(authenticated));
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.user_info_realname));
        TextView statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        // The text view is the whole content, so no layout resource is used.
        statusView.setText(getIntent().getBooleanExtra(KEY_AUTHENTICATED, false) ? R.string.auth_succeed : R.string.unauth);
        setContentView(statusView);
    }
}
