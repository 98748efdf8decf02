package com.taltevo.officeauto.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Shift exchange: the colleagues to exchange a day with (LIST_EXCHANGE), the exchanged shifts to return
 * (LIST_RETURN), exchanging (EXCHANGE) and returning (RETURN) a shift.
 */
public class ExchangeClassRequest extends RestRequestBase {
    public static final String LIST_EXCHANGE = "/techpark/punch/listExchangeTargets";
    public static final String LIST_RETURN = "/techpark/punch/listAlsoClassTargets";
    public static final String EXCHANGE = "/techpark/punch/exchangeClass";
    public static final String RETURN = "/techpark/punch/alsoClass";

    public ExchangeClassRequest(Context context, String api, ExchangeClassCommand command) {
        super(context, command);
        setApi(api);
        setResponseClazz(ListExchangeTargetsRestResponse.class);
    }
}
