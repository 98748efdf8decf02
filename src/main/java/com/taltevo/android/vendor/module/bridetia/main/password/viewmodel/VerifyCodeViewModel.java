/*
 * Runs the two SMS verification calls and publishes each outcome on its own live data:
 * sendVerifyCode asks the server to send a code, and checkVerifyCode submits the code the user
 * typed. Neither result is ever set to null. When a request fails or returns no payload, a fresh
 * response object is posted instead, carrying only the error description as its message, so
 * observers read one type either way.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeCommand;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeRestResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeRestResponse;

/**
 * The SMS check before a door password is shown: sends a code to the user's phone and checks the one typed. A failed
 * request answers as a refusal with the error's text, so the screens show it and let the user try again.
 */
public class VerifyCodeViewModel extends AndroidViewModel {
    private final MutableLiveData<SendVerifyCodeResponse> sendResult = new MutableLiveData<>();
    private final MutableLiveData<CheckVerifyCodeResponse> checkResult = new MutableLiveData<>();

    public VerifyCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SendVerifyCodeResponse> getSendResult() {
        return sendResult;
    }

    public MutableLiveData<CheckVerifyCodeResponse> getCheckResult() {
        return checkResult;
    }

    public void sendVerifyCode() {
        // The command is a bare Object with no fields of its own.
        YunDingRequests.execute(getApplication(), new Object(), "/aclink/yunding/sendVerifyCode",
                SendVerifyCodeRestResponse.class, (response, errorCode, errorDescription) -> {
                    SendVerifyCodeResponse result = response == null ? null : response.getResponse();
                    if (result == null) {
                        result = new SendVerifyCodeResponse();
                        // On a QUIT the description is null, so the posted message is null as
                        // well.
                        result.setMsg(errorDescription);
                    }
                    sendResult.setValue(result);
                });
    }

    public void checkVerifyCode(String verifyCode) {
        CheckVerifyCodeCommand command = new CheckVerifyCodeCommand();
        command.setVerifyCode(verifyCode);
        YunDingRequests.execute(getApplication(), command, "/aclink/yunding/checkVerifyCode",
                CheckVerifyCodeRestResponse.class, (response, errorCode, errorDescription) -> {
                    CheckVerifyCodeResponse result = response == null ? null : response.getResponse();
                    if (result == null) {
                        result = new CheckVerifyCodeResponse();
                        // Same fallback as for sending: a failed check is posted as a response
                        // whose message is the error text, so there is no separate error channel.
                        result.setMsg(errorDescription);
                    }
                    checkResult.setValue(result);
                });
    }
}
