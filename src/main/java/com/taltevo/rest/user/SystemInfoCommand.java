/*
 * Request carrying a device identifier, a namespace id and a pusher identify string, each null
 * until set. Values pass through the setters unchanged, and nothing here trims or validates them.
 */
package com.taltevo.rest.user;

public class SystemInfoCommand {

    private String deviceIdentifier;
    private Integer namespaceId;
    private String pusherIdentify;

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }
}
