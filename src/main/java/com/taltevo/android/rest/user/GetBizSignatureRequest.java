/*
 * Fetches a signature from "/user/getBizSignature" without sending a command, stores the reply
 * body when the request succeeds, and turns it into ordered query parameters. onSuccess fills the
 * stored field and getQueryParameters reads it, so parameters exist only after a successful reply.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.GetBizSignatureResponse;
import com.taltevo.rest.user.GetBizSignatureRestResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/** Asks for the signature that a business page's url carries to know the signed-in user. */
public class GetBizSignatureRequest extends RestRequestBase {

    /**
     * Null until onSuccess runs, and stays null if the reply carries no body.
     */
    private GetBizSignatureResponse signature;

    public GetBizSignatureRequest(Context context) {
        super(context, null);
        setApi("/user/getBizSignature");
        setResponseClazz(GetBizSignatureRestResponse.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        // The cast matches the response class set in the constructor.
        signature = ((GetBizSignatureRestResponse) response).getResponse();
    }

    /** The parameters the signed url gets, in order; empty before the reply. */
    public Map<String, String> getQueryParameters() {
        // LinkedHashMap keeps insertion order, so the parameters come out as appKey, timestamp,
        // nonce, userId, signature; a HashMap would lose that order.
        Map<String, String> params = new LinkedHashMap<>();
        if (signature != null) {
            put(params, "appKey", signature.getAppKey());
            put(params, "timestamp", signature.getTimestamp());
            put(params, "nonce", signature.getNonce());
            put(params, "userId", signature.getUserId());
            put(params, "signature", signature.getSignature());
        }
        return params;
    }

    /**
     * Any getter type is turned into text with String.valueOf, e.g. a Long 42 becomes "42"; a null
     * value leaves its key out, so the map can hold fewer than five entries.
     */
    private static void put(Map<String, String> params, String name, Object value) {
        if (value != null) {
            params.put(name, String.valueOf(value));
        }
    }
}
