/*
 * Opens a screen titled for password reset on the shared password-rule layout and shows the
 * password notice passed in by the caller. The regex travels in the same intent under its own key.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Resetting a forgotten password: opened from the logon screen with the password rule, which it shows. */
public class PasswordForgottenActivity extends BaseFragmentActivity {
    private static final String KEY_PASSWORD_REGEX = "passwordRegex";
    private static final String KEY_PASSWORD_NOTICE = "passwordNoticeMsg";

    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg) {
        Intent intent = new Intent(context, PasswordForgottenActivity.class);
        // Both strings are stored as given; a null value is read back later as null.
        intent.putExtra(KEY_PASSWORD_REGEX, passwordRegex);
        intent.putExtra(KEY_PASSWORD_NOTICE, passwordNoticeMsg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_password_rule);
        setTitle(R.string.password_forgotten_title);
        TextView notice = findViewById(R.id.tv_password_notice);
        // A missing notice extra shows as empty text, since TextView treats a null text as empty.
        notice.setText(getIntent().getStringExtra(KEY_PASSWORD_NOTICE));
    }
}
