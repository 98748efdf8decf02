package com.taltevo.rest.user.user.app_bind_wx;

/** The user's WeChat binding: {@code bindStatus} is a {@link UserAppBindWechatType} code. */
public class CheckUserWechatBindingDTO {
    private Byte bindStatus;

    public Byte getBindStatus() {
        return bindStatus;
    }
}
