package com.taltevo.android.user.account.event;

/** The code an administrator's second verification step produced: the logon screen logs on again with it. */
public class AdminLogonVerificationCodeEvent {
    private final String code;

    public AdminLogonVerificationCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
