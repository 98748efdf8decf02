/*
 * REST response whose payload holds the signature parameters: the app key, timestamp, nonce, user
 * id and signature.
 */
package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetBizSignatureRestResponse extends RestResponseBase {
    private GetBizSignatureResponse response;

    public GetBizSignatureResponse getResponse() {
        return response;
    }
}
