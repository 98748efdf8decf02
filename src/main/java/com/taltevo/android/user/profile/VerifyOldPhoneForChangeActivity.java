/*
 * The onCreate method takes the first cached phone as the old phone, shows it masked through
 * ProfileUtils.hidePhone, and wires two buttons. The send button asks the server to text a code to
 * the old phone. The confirm button checks the code and the new number, then sends a
 * ChangePhoneCommand with the user id, old phone, code and trimmed new phone. Both requests go
 * through send, which tags each with an id so the shared callback can tell them apart. Only a
 * completed change updates the cached phones, posts the event and closes the screen.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.user.account.LoginUtils;
import com.taltevo.android.user.account.rest.ChangePhoneRequest;
import com.taltevo.android.user.account.rest.SendCodeForLogonNewRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.ChangePhoneCommand;
import com.taltevo.rest.user.user.SendCodeForLogonCommand;
import com.taltevo.rest.user.user.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Changing the signed-on user's phone: a code is sent to the old phone by SMS; with it and the new number the account
 * moves to the new phone, the cached user info takes it and {@link UserPhoneChangedEvent} tells the screens.
 */
public class VerifyOldPhoneForChangeActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * These are the ids onRestComplete branches on; they only need to differ from each other.
     */
    private static final int REQUEST_SEND_CODE = 1;
    private static final int REQUEST_CHANGE_PHONE = 2;

    private String oldPhone;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, VerifyOldPhoneForChangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_old_phone);
        setTitle(R.string.verify_old_phone_title);
        UserInfo userInfo = UserInfoCache.getUserInfo();
        List<String> phones = userInfo == null ? null : userInfo.getPhones();
        // With no cached user, or an empty phone list, oldPhone is null. The hidePhone method then
        // returns null unchanged, and both commands send a null phone.
        oldPhone = phones == null || phones.isEmpty() ? null : phones.get(0);
        TextView notice = findViewById(R.id.tv_notice);
        notice.setText(getString(R.string.verify_old_phone_notice, ProfileUtils.hidePhone(oldPhone)));
        final EditText code = findViewById(R.id.et_vcode);
        final EditText newPhone = findViewById(R.id.et_new_phone);
        findViewById(R.id.btn_send_code).setOnClickListener(v -> {
            SendCodeForLogonCommand cmd = new SendCodeForLogonCommand();
            // The code request uses the app's namespace and the old phone, the same number the
            // change command later sends with the code.
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setPhone(oldPhone);
            send(new SendCodeForLogonNewRequest(this, cmd), REQUEST_SEND_CODE);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Only emptiness is checked here; nothing in this method checks whether the code is
            // right.
            if (TextUtils.isEmpty(code.getText())) {
                ToastManager.show(this, R.string.sign_up_no_vcode);
                return;
            }
            // When LoginUtils.checkPhone returns false, the click stops without any message from
            // this method.
            if (!LoginUtils.checkPhone(newPhone, this)) {
                return;
            }
            ChangePhoneCommand cmd = new ChangePhoneCommand();
            cmd.setUserId(UserInfoCache.getUid());
            cmd.setPhone(oldPhone);
            cmd.setVerificationCode(code.getText().toString());
            // The new phone is trimmed, but the code is sent exactly as typed.
            cmd.setNewPhone(newPhone.getText().toString().trim());
            send(new ChangePhoneRequest(this, cmd), REQUEST_CHANGE_PHONE);
        });
    }

    private void send(RestRequestBase request, int id) {
        // The id is set before the call so that onRestComplete can tell the two requests apart.
        request.setId(id);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A completed send-code request takes no action and just returns true.
        if (request.getId() == REQUEST_CHANGE_PHONE) {
            UserInfo userInfo = UserInfoCache.getUserInfo();
            // The cached phone list is replaced, not appended to, so the new number becomes the
            // only phone. It is the exact string the command sent, read back from
            // request.getCommand().
            List<String> phones = new ArrayList<>();
            phones.add(((ChangePhoneCommand) request.getCommand()).getNewPhone());
            userInfo.setPhones(phones);
            UserInfoCache.saveUserInfo(userInfo);
            // The event is posted after the cache is saved, so subscribers that reread
            // UserInfoCache see the new number.
            EventBus.getDefault().post(new UserPhoneChangedEvent());
            ToastManager.show(this, R.string.change_phone_success);
            finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state other than RUNNING hides the progress indicator, so it clears after both
        // requests, whether they succeed or fail.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
