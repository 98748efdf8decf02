package com.taltevo.rest.user.user;

/** Which logon modes the logon screen offers: LDAP ({@code TrueOrFalseFlag} code) and its notice. */
public class GetUserLogonSettingsResponse {
    private Byte showLdapLogonFlag;
    private String ldapLogonNotice;

    public Byte getShowLdapLogonFlag() {
        return showLdapLogonFlag;
    }

    public String getLdapLogonNotice() {
        return ldapLogonNotice;
    }
}
