package com.taltevo.rest.user;

/** The password rule of the namespace: a regular expression and the notice shown with it. */
public class GetUserRegisterSettingResponse {
    private String passwordRegex;
    private String passwordNoticeMsg;

    public String getPasswordRegex() {
        return passwordRegex;
    }

    public String getPasswordNoticeMsg() {
        return passwordNoticeMsg;
    }
}
