package com.taltevo.rest.personal_center;

/** Asks for the personal-centre items set up for a namespace. */
public class ListActivePersonalCenterSettingsCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
