package com.taltevo.rest.user.user;

/** The WeChat logon's reply: the logon (uid, token, cookies) and whether a phone is bound ({@link WxAuthBindPhoneType}). */
public class CheckWxAuthIsBindPhoneResponse extends LogonCommandResponse {
    private Byte bindType;

    public Byte getBindType() {
        return bindType;
    }
}
