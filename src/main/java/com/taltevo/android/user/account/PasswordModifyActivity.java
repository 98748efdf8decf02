/*
 * Checks that a current password was typed and that the new one fully matches the rule's regex. It
 * then sends both as SHA-256 digests, with the cached user id, in a ModifyPasswordCommand. The
 * screen is its own request callback: progress follows the request state, completion toasts and
 * closes, and an error returns false and keeps the screen open.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.user.account.rest.ModifyPasswordRequest;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.ModifyPasswordCommand;

/** Changing the signed-on user's password: the current one and a new one that keeps the namespace's password rule. */
public class PasswordModifyActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_PASSWORD_REGEX = "passwordRegex";
    private static final String KEY_PASSWORD_NOTICE = "passwordNoticeMsg";

    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg) {
        Intent intent = new Intent(context, PasswordModifyActivity.class);
        intent.putExtra(KEY_PASSWORD_REGEX, passwordRegex);
        intent.putExtra(KEY_PASSWORD_NOTICE, passwordNoticeMsg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_modify);
        setTitle(R.string.password_modify_title);
        final String regex = getIntent().getStringExtra(KEY_PASSWORD_REGEX);
        final String notice = getIntent().getStringExtra(KEY_PASSWORD_NOTICE);
        TextView noticeView = findViewById(R.id.tv_password_notice);
        noticeView.setText(notice);
        final EditText oldPassword = findViewById(R.id.et_old_password);
        final EditText newPassword = findViewById(R.id.et_new_password);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The current password is only checked for emptiness here; it is not compared with
            // anything on the device.
            if (TextUtils.isEmpty(oldPassword.getText())) {
                ToastManager.show(this, R.string.password_modify_no_old);
                return;
            }
            String password = newPassword.getText().toString();
            // matches needs the whole text to fit. With the regex \d{6}, "123456" passes, while
            // "1234567" fails and the notice is shown as the toast. An empty or missing regex
            // skips the check, so even an empty new password is sent.
            if (!TextUtils.isEmpty(regex) && !password.matches(regex)) {
                ToastManager.show(this, notice);
                return;
            }
            ModifyPasswordCommand cmd = new ModifyPasswordCommand();
            // The user id comes from the cache, so this screen expects a signed-on user.
            cmd.setUserId(UserInfoCache.getUid());
            // Both passwords are digested before they go into the command, so the plain text is
            // never placed in the request.
            cmd.setOldPassword(EncryptUtils.digestSHA256(oldPassword.getText().toString()));
            cmd.setNewPassword(EncryptUtils.digestSHA256(password));
            RestRequestBase request = new ModifyPasswordRequest(this, cmd);
            request.setRestCallback(this);
            executeRequest(request.call());
        });
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // No field of the response is read; reaching this callback is taken as success, and true
        // is returned to the request framework.
        ToastManager.show(this, R.string.password_modify_success);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Progress shows only while the request is running and is hidden in every other state,
        // including after an error.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
