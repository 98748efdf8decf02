/*
 * Request holding only a namespace id, a boxed Integer that stays null until setNamespaceId is
 * called.
 */
package com.taltevo.rest.service_agreement;

public class ServiceAgreementCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
