/*
 * Request body asking which logon modes apply in one namespace, named by its id.
 */
package com.taltevo.rest.user.user;

public class GetUserLogonSettingsCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
