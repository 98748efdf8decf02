/*
 * Stand-in: the Tencent QQ open SDK's token (com.tencent.connect.auth.QQToken), not served (a sign-in service).
 * Only what the app's copy of the SDK calls: the app id and the signed-in user's open id.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }
}
