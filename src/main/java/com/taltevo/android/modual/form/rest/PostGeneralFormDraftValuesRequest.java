/*
 * Binds a PostGeneralFormDraftValuesCommand to the /generalFormV2/postGeneralFormDraftValues path
 * and names the response class the reply is read into; both are set in the constructor.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.rest.generalformv2.PostGeneralFormDraftValuesCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class PostGeneralFormDraftValuesRequest extends RestRequestBase {

    public PostGeneralFormDraftValuesRequest(Context context, PostGeneralFormDraftValuesCommand command) {
        super(context, command);
        setApi("/generalFormV2/postGeneralFormDraftValues");
        setResponseClazz(GeneralFormV2PostGeneralFormDraftValuesRestResponse.class);
    }
}
