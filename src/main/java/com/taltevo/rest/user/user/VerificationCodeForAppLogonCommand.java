/*
 * Holds one SMS-code logon attempt: the phone and region code the code was sent to, the code
 * itself, and the device and pusher ids of the signing-in device. Setters do no checks, so any
 * field may be null.
 */
package com.taltevo.rest.user.user;

/** Logon by the SMS code sent to the phone. */
public class VerificationCodeForAppLogonCommand {
    private String deviceIdentifier;
    /**
     * Free-form string; this class defines no set of scene values.
     */
    private String logonSceneType;
    private Integer namespaceId;
    private String phone;
    /**
     * Region code sent beside the phone, as in the send-code command that requested the code.
     */
    private Integer regionCode;
    private String verificationCode;
    /**
     * Push-service identifier of the device, also carried by the WeChat logon command.
     */
    private String pusherIdentify;

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getLogonSceneType() {
        return logonSceneType;
    }

    public void setLogonSceneType(String logonSceneType) {
        this.logonSceneType = logonSceneType;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }
}
