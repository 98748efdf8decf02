/*
 * Shows which phone the code went to, posts the typed code on EventBus for the logon screen, and
 * waits for an AdminLogonVerifiedEvent to decide whether to close or to show the server's error.
 * The region code and the phone travel in the intent, and the notice reads only the phone.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent;
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent;
import com.taltevo.android.utils.manager.ToastManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An administrator's second verification step (the server answered the logon with 600013): the code sent to the
 * phone is entered here and handed to the logon screen, which logs on again with it.
 */
public class AdminLogonVerificationActivity extends BaseFragmentActivity {
    private static final String KEY_REGION_CODE = "regionCode";
    private static final String KEY_PHONE = "phone";

    public static void actionActivity(Context context, int regionCode, String phone) {
        Intent intent = new Intent(context, AdminLogonVerificationActivity.class);
        intent.putExtra(KEY_REGION_CODE, regionCode);
        intent.putExtra(KEY_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_logon_verification);
        setTitle(R.string.admin_logon_verification_title);
        TextView notice = findViewById(R.id.tv_notice);
        // The notice string takes the phone as its format argument; a missing extra puts null into
        // it.
        notice.setText(getString(R.string.admin_logon_verification_notice, getIntent().getStringExtra(KEY_PHONE)));
        final EditText code = findViewById(R.id.et_vcode);
        Button confirm = findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(v -> {
            // An empty field never reaches the bus; the user gets the missing-code toast instead.
            if (TextUtils.isEmpty(code.getText())) {
                ToastManager.show(this, R.string.sign_up_no_vcode);
                return;
            }
            // The code is posted as typed and untrimmed, so surrounding spaces reach the logon
            // screen as they are.
            EventBus.getDefault().post(new AdminLogonVerificationCodeEvent(code.getText().toString()));
        });
    }

    /**
     * Runs on the main thread, so finishing and toasting happen directly. A failed check with an
     * empty message leaves the screen open and silent, so the user can type the code again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdminLogonVerifiedEvent(AdminLogonVerifiedEvent event) {
        if (event.isVerified()) {
            finish();
        } else if (!TextUtils.isEmpty(event.getErrorMsg())) {
            ToastManager.show(this, event.getErrorMsg());
        }
    }
}
