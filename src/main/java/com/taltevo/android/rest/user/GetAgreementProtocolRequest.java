package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse;
import com.taltevo.rest.service_agreement.GetProtocolUrlRestResponse;
import com.taltevo.rest.service_agreement.ServiceAgreementCommand;

/**
 * Where the agreements are read. Asked for when a link of the agreement text is tapped ({@code link} is its href:
 * "privacy" for the privacy statement, otherwise the service agreement); {@link #getUrl()} is then that page.
 */
public class GetAgreementProtocolRequest extends RestRequestBase {
    public static final String LINK_PRIVACY = "privacy";

    private final String link;
    private GetProtocolUrlResponse protocolUrlResponse;
    private String url;

    public GetAgreementProtocolRequest(Context context, ServiceAgreementCommand command, String link) {
        super(context, command);
        this.link = link;
        setApi("/serviceAgreement/getProtocolUrl");
        setResponseClazz(GetProtocolUrlRestResponse.class);
    }

    public static String getProtocolUrl(GetProtocolUrlResponse response, String link) {
        return LINK_PRIVACY.equals(link) ? response.getPrivacyStatementUrl() : response.getServiceAgreementUrl();
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        protocolUrlResponse = ((GetProtocolUrlRestResponse) response).getResponse();
        url = protocolUrlResponse == null ? null : getProtocolUrl(protocolUrlResponse, link);
    }

    public GetProtocolUrlResponse getProtocolUrlResponse() {
        return protocolUrlResponse;
    }

    public String getUrl() {
        return url;
    }
}
