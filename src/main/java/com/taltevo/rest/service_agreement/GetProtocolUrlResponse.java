package com.taltevo.rest.service_agreement;

/** Where the agreements are read: the service agreement and the privacy statement. */
public class GetProtocolUrlResponse {
    private String serviceAgreementUrl;
    private String privacyStatementUrl;

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }
}
