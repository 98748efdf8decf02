/*
 * Holds a single SmartCardInfo, which may be null; the getter and setter pass it through
 * unchanged.
 */
package com.taltevo.rest.user;

public class GetUserConfigAfterStartupResponse {

    private SmartCardInfo smartCardInfo;

    public SmartCardInfo getSmartCardInfo() {
        return smartCardInfo;
    }

    public void setSmartCardInfo(SmartCardInfo smartCardInfo) {
        this.smartCardInfo = smartCardInfo;
    }
}
