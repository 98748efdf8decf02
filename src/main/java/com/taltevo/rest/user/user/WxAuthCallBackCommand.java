/*
 * Holds the WeChat authorisation code plus app, namespace, device and push ids for a WeChat logon,
 * with plain setters and no checks.
 */
package com.taltevo.rest.user.user;

/** Logon with the code WeChat's authorisation returned. */
public class WxAuthCallBackCommand {
    /**
     * The authorisation code, the same kind of value WxCallbackRunnable takes from SendAuth.Resp
     * when binding an account.
     */
    private String code;
    private Integer namespaceId;
    /**
     * WeChat app id the code was issued under; the bind flow fills its own from
     * StaticUtils.getAppIdWechat().
     */
    private String appId;
    private String deviceIdentifier;
    private String pusherIdentify;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }
}
