package com.taltevo.rest.user.user.app_bind_wx;

/** Whether the user's account has a WeChat account bound. */
public enum UserAppBindWechatType {
    UNBIND((byte) 0),
    BINDED((byte) 1);

    private byte code;

    UserAppBindWechatType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
