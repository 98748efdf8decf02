/*
 * Byte codes for whether the WeChat account behind a logon has a phone bound;
 * CheckWxAuthIsBindPhoneResponse carries one as bindType.
 */
package com.taltevo.rest.user.user;

/** Whether the WeChat account that signed in has a phone bound. */
public enum WxAuthBindPhoneType {
    UNBIND((byte) 0),
    BIND((byte) 1);

    private byte code;

    WxAuthBindPhoneType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    /**
     * Null in, null out; an unlisted code such as 2 also returns null.
     */
    public static WxAuthBindPhoneType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (WxAuthBindPhoneType t : WxAuthBindPhoneType.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
