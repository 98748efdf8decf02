/*
 * Binds a CheckGeneralFormLimitCommand to the /generalFormV2/checkGeneralFormLimit path and names
 * the response class the reply is read into; both are set in the constructor.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class CheckGeneralFormLimitRequest extends RestRequestBase {

    public CheckGeneralFormLimitRequest(Context context, CheckGeneralFormLimitCommand command) {
        super(context, command);
        setApi("/generalFormV2/checkGeneralFormLimit");
        setResponseClazz(GeneralFormV2CheckGeneralFormLimitRestResponse.class);
    }
}
