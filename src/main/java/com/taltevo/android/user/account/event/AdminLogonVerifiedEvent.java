package com.taltevo.android.user.account.event;

/** The outcome of a logon: whether it succeeded, and the error shown otherwise. */
public class AdminLogonVerifiedEvent {
    private final boolean verified;
    private final String errorMsg;

    public AdminLogonVerifiedEvent(boolean verified) {
        this(verified, null);
    }

    public AdminLogonVerifiedEvent(boolean verified, String errorMsg) {
        this.verified = verified;
        this.errorMsg = errorMsg;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
