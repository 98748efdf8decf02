/*
 * Request body asking for an SMS logon code for a phone; its phone and region code mirror the
 * SMS-code logon command, which then carries the code back.
 */
package com.taltevo.rest.user.user;

public class SendCodeForLogonCommand {
    private Integer namespaceId;
    private String phone;
    private Integer regionCode;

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
}
