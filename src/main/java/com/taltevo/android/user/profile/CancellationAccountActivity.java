/*
 * The confirm button opens a dialog, and only its positive button builds a CancelAccountCommand
 * for the cached user id and runs CancelAccountRequest with this activity as callback. The
 * progress indicator follows the request's state. A completed request ends the session, opens the
 * logon screen and finishes this one. The onRestError method does nothing of its own and returns
 * false.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.user.account.rest.CancelAccountRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.CancelAccountCommand;

/** Cancelling the signed-on user's account: once confirmed and done, the session ends and the logon screen opens. */
public class CancellationAccountActivity extends BaseFragmentActivity implements RestCallback {

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, CancellationAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_account);
        setTitle(R.string.cancellation_account_title);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.cancellation_account_message)
                .setPositiveButton(R.string.cancellation_account_confirm, (dialog, which) -> {
                    CancelAccountCommand cmd = new CancelAccountCommand();
                    cmd.setUserId(UserInfoCache.getUid());
                    // This activity is the callback, so onRestComplete and onRestStateChanged
                    // below receive this request's outcome.
                    RestRequestBase request = new CancelAccountRequest(this, cmd);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                })
                .setNegativeButton(R.string.cancel, null)
                .show());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The session is ended before the logon screen opens. This screen is then finished, so
        // Back does not return to the cancelled account.
        LogonHelper.offLine(this);
        LogonActivity.actionActivity(this);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state other than RUNNING hides the progress indicator, so both success and failure
        // clear it.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
