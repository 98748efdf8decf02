package com.taltevo.rest.user.user.app_bind_wx;

/** Binds the WeChat account that authorised the app (its authorisation code) to the signed-on user. */
public class AppBindWxAccountCommand {
    private String code;
    private String appId;
    private Long userId;
    private Integer namespaceId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
