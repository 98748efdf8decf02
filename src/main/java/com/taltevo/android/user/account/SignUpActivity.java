/*
 * Opens the sign-up screen on the shared password-rule layout and shows the notice from the
 * caller. The regex and the logon router go in the same intent under their own keys.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Sign up: opened from the logon screen with the namespace's password rule, which it shows. */
public class SignUpActivity extends BaseFragmentActivity {
    private static final String KEY_PASSWORD_REGEX = "passwordRegex";
    private static final String KEY_PASSWORD_NOTICE = "passwordNoticeMsg";
    private static final String KEY_LOGON_ROUTER = "logonRouter";

    /**
     * All three strings are put as given; a null value is stored and read back as null.
     */
    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg,
            String logonRouter) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra(KEY_PASSWORD_REGEX, passwordRegex);
        intent.putExtra(KEY_PASSWORD_NOTICE, passwordNoticeMsg);
        intent.putExtra(KEY_LOGON_ROUTER, logonRouter);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_password_rule);
        setTitle(R.string.sign_up_title);
        TextView notice = findViewById(R.id.tv_password_notice);
        // A missing notice extra shows as empty text, since TextView treats a null text as empty.
        notice.setText(getIntent().getStringExtra(KEY_PASSWORD_NOTICE));
    }
}
