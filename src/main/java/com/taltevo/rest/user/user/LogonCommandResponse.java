/*
 * Logon result holding the user id, login token and cookies; it has only getters, and the WeChat
 * logon reply extends it.
 */
package com.taltevo.rest.user.user;

import java.util.List;

public class LogonCommandResponse {

    private Long uid;
    private String loginToken;
    private List<LogonCookie> cookies;

    public Long getUid() {
        return uid;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public List<LogonCookie> getCookies() {
        return cookies;
    }
}
