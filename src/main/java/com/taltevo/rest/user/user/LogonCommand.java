/*
 * Holds the fields of one account-and-password logon attempt; the setters assign with no checks,
 * so any field may be null.
 */
package com.taltevo.rest.user.user;

/** Logon by account and password (the password's SHA-256 digest, or the plain LDAP password). */
public class LogonCommand {
    private String userIdentifier;
    private String password;
    /**
     * Byte flag choosing LDAP logon, which decides whether password holds the plain LDAP password
     * or the digest.
     */
    private Byte ldapLogonFlag;
    private String deviceIdentifier;
    /**
     * Namespace id, the same kind of value the logon-settings and send-code commands carry.
     */
    private Integer namespaceId;
    /**
     * Integer region code, carried beside the identifier just as the SMS commands carry it beside
     * a phone.
     */
    private Integer regionCode;
    /**
     * Optional extra code; nothing here enforces whether password, verificationCode or both are
     * set.
     */
    private String verificationCode;

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Byte getLdapLogonFlag() {
        return ldapLogonFlag;
    }

    public void setLdapLogonFlag(Byte ldapLogonFlag) {
        this.ldapLogonFlag = ldapLogonFlag;
    }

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
}
