/*
 * Puts an authorisation id from the intent into one update command. Each time the entry reaches
 * six digits it is checked with the server, and the update is sent on submit. Both server answers
 * are posted to LiveData fields that observers on this activity read. A failed call also shows a
 * warning tip, and a failed update posts null.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUpdatePasswordBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeCommand;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeRestResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeCommand;
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeRestResponse;

import bridetia.password.observers.CheckCodeObserver;
import bridetia.password.observers.UpdatePasswordResultObserver;

/** Changes a door password: six digits, checked by the server as they are typed (weak parts marked), then sent. */
public class UpdatePasswordActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    /**
     * The key under which the start helper stores the long authorisation id.
     */
    private static final String EXTRA_AUTH_ID = "authId";

    public BridetiaActivityUpdatePasswordBinding binding;
    /**
     * One command for the activity's life: the id is set in onCreate and the password on each
     * submit, and getRequest exposes it.
     */
    private final YunDingUpdateCodeCommand request = new YunDingUpdateCodeCommand();
    private final MutableLiveData<CheckCodeResponse> checkResult = new MutableLiveData<>();
    private final MutableLiveData<YunDingUpdateCodeResponse> updateResult = new MutableLiveData<>();

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, long authId) {
            context.startActivity(new Intent(context, UpdatePasswordActivity.class).putExtra(EXTRA_AUTH_ID, authId));
        }
    }

    /** The update being prepared: the password's authorisation and the new password. */
    public YunDingUpdateCodeCommand getRequest() {
        return request;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_password_update);
        // A missing extra gives id 0.
        request.setAuthId(getIntent().getLongExtra(EXTRA_AUTH_ID, 0));
        checkResult.observe(this, new CheckCodeObserver(this));
        updateResult.observe(this, new UpdatePasswordResultObserver(this));
        // The submit button starts in state 0 and goes back to it on every edit.
        binding.btnSubmit.updateState(0);
        binding.otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.btnSubmit.updateState(0);
                // Only a full entry is checked. Typing the sixth digit sends all six; deleting one
                // leaves five, which skips the check and hides the tip.
                if (s.length() == 6) {
                    checkCode(s.toString());
                } else {
                    binding.tvTips.setVisibility(View.GONE);
                }
            }
        });
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void checkCode(String password) {
        CheckCodeCommand command = new CheckCodeCommand();
        command.setAuthId(request.getAuthId());
        command.setPassword(password);
        // The callback gives either a response or an error code and description; only a response's
        // inner result is posted.
        YunDingRequests.execute(this, command, "/aclink/yunding/checkCode", CheckCodeRestResponse.class,
                (response, errorCode, errorDescription) -> {
                    if (response == null) {
                        // Uses the server's description when there is one, else a generic
                        // load-error string.
                        showWarningTopTip(errorDescription != null ? errorDescription : getString(R.string.load_data_error_2));
                    } else {
                        checkResult.setValue(response.getResponse());
                    }
                });
    }

    private void submit() {
        // State 2 is set before sending; the result observer then gets the outcome.
        binding.btnSubmit.updateState(2);
        // The entry is read again at submit time, not taken from the last check.
        request.setPassword(binding.otpView.getOtp());
        YunDingRequests.execute(this, request, "/aclink/yunding/updateCode", YunDingUpdateCodeRestResponse.class,
                (response, errorCode, errorDescription) -> {
                    if (response == null) {
                        showWarningTopTip(errorDescription != null ? errorDescription : getString(R.string.load_data_error_2));
                    }
                    // Posted even on failure, as null, so the observer learns that the update
                    // ended.
                    updateResult.setValue(response == null ? null : response.getResponse());
                });
    }
}
