package com.taltevo.rest.user.user.app_bind_wx;

/** Asks whether the user (by id, and the phone as identifier) has a WeChat account bound. */
public class CheckUserWechatBindingStatusCommand {
    private String identifyToken;
    private Long userId;
    private Integer namespaceId;

    public void setIdentifyToken(String identifyToken) {
        this.identifyToken = identifyToken;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
